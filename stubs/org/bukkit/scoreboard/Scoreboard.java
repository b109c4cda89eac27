// Stand-in for the Bukkit API's scoreboard: its teams, and the team each player stands in.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {

	private final Map<String, Team> teams = new HashMap<>();
	/** Player names to their team: a player stands in one team at most. */
	final Map<String, Team> entries = new HashMap<>();

	Scoreboard() {
	}

	public Team registerNewTeam(String name) {
		Team team = new Team(this);
		teams.put(name, team);
		return team;
	}

	/** The team of that name, or null. */
	public Team getTeam(String name) {
		return teams.get(name);
	}

	/** The team the named player stands in, or null. */
	public Team getEntryTeam(String entry) {
		return entries.get(entry);
	}
}
