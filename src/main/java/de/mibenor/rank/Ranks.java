/*
 * Sets the join and quit messages to a green plus or red minus marker followed by the player's
 * display name.
 */
package de.mibenor.rank;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Ranks implements Listener{

	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		
		e.setJoinMessage("§8[§2+§8] " + p.getDisplayName());
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		
		e.setQuitMessage("§8[§4-§8] " + p.getDisplayName());
	}
}
