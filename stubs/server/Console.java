// Stand-in for the server that loads the plug-in: enables it from plugin.yml and plays the commands typed on its console.
package server;

import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Team;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Console {

	public static void main(String[] args) throws Exception {
		// plugin.yml holds plain "key: value" lines, which Properties reads as they are.
		Properties description = new Properties();
		description.load(Console.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine().trim();
			try {
				play(line.split(" +", 3));
			} catch (RuntimeException e) {
				System.out.println("Cannot run \"" + line + "\": join NAME [GROUP ...], grant NAME PERMISSION, chat NAME MESSAGE, quit NAME, tick N or list");
			}
		}
		plugin.onDisable();
	}

	private static void play(String[] words) {
		switch (words[0]) {
		case "join":
			Player joining = new Player(words[1]);
			for (String group : words.length > 2 ? words[2].split(" +") : new String[0]) {
				PermissionsEx.getUser(joining).addGroup(group);
			}
			Bukkit.getOnlinePlayers().add(joining);
			PlayerJoinEvent join = new PlayerJoinEvent(joining, words[1] + " joined the game");
			Bukkit.getPluginManager().callEvent(join);
			System.out.println(join.getJoinMessage());
			break;
		case "grant":
			online(words[1]).addPermission(words[2]);
			break;
		case "chat":
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(online(words[1]), words[2]);
			Bukkit.getPluginManager().callEvent(chat);
			System.out.println(String.format(chat.getFormat(), chat.getPlayer().getDisplayName(), chat.getMessage()));
			break;
		case "quit":
			PlayerQuitEvent quit = new PlayerQuitEvent(online(words[1]), words[1] + " left the game");
			Bukkit.getPluginManager().callEvent(quit);
			System.out.println(quit.getQuitMessage());
			Bukkit.getOnlinePlayers().remove(quit.getPlayer());
			break;
		case "tick":
			Bukkit.getScheduler().tick(Integer.parseInt(words[1]));
			break;
		case "list":
			// The tab list each player sees: every name behind the prefix of its team on that player's scoreboard.
			for (Player viewer : Bukkit.getOnlinePlayers()) {
				StringBuilder tab = new StringBuilder(viewer.getName() + " sees:");
				for (Player shown : Bukkit.getOnlinePlayers()) {
					Team team = viewer.getScoreboard() == null ? null : viewer.getScoreboard().getEntryTeam(shown.getName());
					tab.append(' ').append(team == null ? "" : team.getPrefix()).append(shown.getName());
				}
				System.out.println(tab);
			}
			break;
		default:
			throw new IllegalArgumentException(Arrays.toString(words));
		}
	}

	private static Player online(String name) {
		return Bukkit.getOnlinePlayers().stream().filter(player -> player.getName().equals(name)).findFirst().get();
	}
}
