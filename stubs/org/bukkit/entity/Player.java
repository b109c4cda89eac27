// Stand-in for the Bukkit API's player.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.scoreboard.Scoreboard;

public class Player {

	private final String name;
	private String displayName;
	private Scoreboard scoreboard = new Scoreboard();
	private final Set<String> permissions = new HashSet<>();

	public Player(String name) {
		this.name = name;
		this.displayName = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		if (!Bukkit.getOnlinePlayers().contains(this)) {
			throw new IllegalStateException();
		}
		this.scoreboard = scoreboard;
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	/**
	 * Only names passed to addPermission count; Bukkit also honours permission defaults and
	 * operator status.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
