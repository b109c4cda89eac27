// Stand-in for the Bukkit API's scoreboard.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {

	private final Map<String, Team> teams = new HashMap<>();
	final Map<String, Team> entries = new HashMap<>();

	/**
	 * Replaces duplicates; Bukkit returns the team, rejecting them.
	 */
	public void registerNewTeam(String name) {
		teams.put(name, new Team(this));
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team getEntryTeam(String entry) {
		return entries.get(entry);
	}
}
