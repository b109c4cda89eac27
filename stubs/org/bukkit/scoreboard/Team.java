// Stand-in for the Bukkit API's scoreboard team.
package org.bukkit.scoreboard;

import org.bukkit.entity.Player;

public class Team {

	private final Scoreboard scoreboard;
	private String prefix = "";

	Team(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void addPlayer(Player player) {
		scoreboard.entries.put(player.getName(), this);
	}
}
