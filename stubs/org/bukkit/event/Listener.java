// Stand-in for the Bukkit API's listener type: a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
