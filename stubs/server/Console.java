// Stand-in for the server console: loads the plug-in that plugin.yml names and plays typed commands.
package server;

import java.util.List;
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

	private static final List<Player> online = Bukkit.getOnlinePlayers();

	public static void main(String[] args) throws Exception {
		Properties description = new Properties();
		// Reads plugin.yml as Java properties, which accept "main: class" lines; Bukkit parses the
		// file as YAML.
		description.load(Console.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine().trim();
			try {
				play(line.split(" +", 3));
			} catch (RuntimeException e) {
				System.out.println("Cannot run: " + line);
			}
		}
	}

	private static void play(String[] words) {
		switch (words[0]) {
		case "join":
			Player player = new Player(words[1]);
			for (String group : words.length > 2 ? words[2].split(" +") : new String[0]) {
				PermissionsEx.getUser(player).addGroup(group);
			}
			online.add(player);
			PlayerJoinEvent join = new PlayerJoinEvent(player);
			Bukkit.getPluginManager().callEvent(join);
			// Prints "null" when no handler set a message; Bukkit then broadcasts nothing.
			System.out.println(join.getJoinMessage());
			break;
		case "grant":
			online(words[1]).addPermission(words[2]);
			break;
		case "chat":
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(online(words[1]), words[2]);
			// Fired on the console thread; Bukkit usually fires this event from an asynchronous
			// chat thread.
			Bukkit.getPluginManager().callEvent(chat);
			System.out.println(String.format(chat.getFormat(), chat.getPlayer().getDisplayName(), chat.getMessage()));
			break;
		case "quit":
			PlayerQuitEvent quit = new PlayerQuitEvent(online(words[1]));
			Bukkit.getPluginManager().callEvent(quit);
			System.out.println(quit.getQuitMessage());
			online.remove(quit.getPlayer());
			break;
		case "tick":
			Bukkit.getScheduler().tick(Integer.parseInt(words[1]));
			break;
		case "list":
			for (Player viewer : online) {
				String tab = viewer.getName() + " sees:";
				for (Player shown : online) {
					Team team = viewer.getScoreboard().getEntryTeam(shown.getName());
					tab += " " + (team == null ? "" : team.getPrefix()) + shown.getName();
				}
				System.out.println(tab);
			}
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	private static Player online(String name) {
		return online.stream().filter(player -> player.getName().equals(name)).findFirst().get();
	}
}
