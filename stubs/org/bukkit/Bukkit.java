// Stand-in for the Bukkit API's access to the running server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	private static final List<Player> onlinePlayers = new ArrayList<>();

	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * A mutable list that Console fills; Bukkit's is an unmodifiable collection.
	 */
	public static List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}
}
