/*
 * Sets up one shared scoreboard whose teams carry colored rank prefixes, then on each join puts
 * the player into a team chosen from their PermissionsEx groups and uses that team's prefix in
 * their display name. Chat messages are rebuilt into a format that starts with that display name,
 * after optionally translating & color codes. Each join also starts a repeating task, tracked per
 * player in a map, that reassigns the shared scoreboard to everyone online; quitting cancels that
 * player's task. onEnable creates the scoreboard and registers the listeners, so the handlers rely
 * on it having run first.
 */
package de.mibenor.main;

import de.mibenor.rank.Ranks;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Listens for its own join, chat and quit events. It also registers Ranks, which sets the join
 * and quit messages.
 */
public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Shared by every online player; created in onEnable and read by setPrefix and by the
	 * repeating tasks.
	 */
	Scoreboard sb;
	/**
	 * Holds each joined player's repeating scheduler task id, so onQuit can cancel the task that
	 * belongs to the leaving player.
	 */
	HashMap<Player, Integer> tasks = new HashMap<>();
	public static String pre = "§5MS-Ranks §8» ";
	public static String noperm = "§5MS-Ranks §8» §cDazu hast du keine Rechte";

	public void onEnable() {
		this.sb = Bukkit.getScoreboardManager().getNewScoreboard();
			// These team names must match the strings setPrefix looks up exactly, because teams
			// are fetched by name.
			this.sb.registerNewTeam("0001Owner");
			this.sb.registerNewTeam("0002Admin");
			this.sb.registerNewTeam("0003Team1");
			this.sb.registerNewTeam("0004Team2");
			this.sb.registerNewTeam("0005Team3");
			this.sb.registerNewTeam("0006Youtuber");
			this.sb.registerNewTeam("0007Hero");
			this.sb.registerNewTeam("0008Master");
			this.sb.registerNewTeam("0009Diamond");
			this.sb.registerNewTeam("00010Emerald");
			this.sb.registerNewTeam("00011Gold+");
			this.sb.registerNewTeam("00012Gold");
			this.sb.registerNewTeam("00050Spieler");
			// Each prefix ends with a color code so the name that follows takes the rank color;
			// for Gold, "§6Gold §7┃§6 " puts the player name in gold.
			this.sb.getTeam("0001Owner").setPrefix("§4Owner §7┃§4 ");
			this.sb.getTeam("0002Admin").setPrefix("§4Admin §7┃§4 ");
			this.sb.getTeam("0003Team1").setPrefix("§bTeam §7┃§b ");
			this.sb.getTeam("0004Team2").setPrefix("§cTeam §7┃§c ");
			this.sb.getTeam("0005Team3").setPrefix("§9Team §7┃§9 ");
			this.sb.getTeam("0006Youtuber").setPrefix("§5YTber §7┃§5 ");
			this.sb.getTeam("0007Hero").setPrefix("§cHero §7┃§c ");
			this.sb.getTeam("0008Master").setPrefix("§5Master §7┃§5 ");
			this.sb.getTeam("0009Diamond").setPrefix("§3Diamond §7┃§3 ");
			this.sb.getTeam("00010Emerald").setPrefix("§aEmerald §7┃§a ");
			this.sb.getTeam("00011Gold+").setPrefix("§6Gold+ §7┃§6 ");
			this.sb.getTeam("00012Gold").setPrefix("§6Gold §7┃§6 ");
			this.sb.getTeam("00050Spieler").setPrefix("§7");
		
		PluginManager pm = Bukkit.getPluginManager();
		// Registering this instance wires up onJoin, onChat, startScoreboardTask and onQuit; Ranks
		// is a separate listener for the join and quit messages.
		pm.registerEvents(this, this);
		pm.registerEvents(new Ranks(), this);
		
	
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		this.setPrefix(p);
	}
	
	/**
	 * Every matching group overwrites team, so the last match in this list wins; a player in both
	 * Owner and default ends up in 00050Spieler.
	 */
	private void setPrefix(Player p) {
		String team = "";
		if(PermissionsEx.getUser(p).inGroup("Owner")) {
			team = "0001Owner";
		}
		if(PermissionsEx.getUser(p).inGroup("Admin")) {
			team = "0002Admin";
		}
		if(PermissionsEx.getUser(p).inGroup("Team1")) {
			team = "0003Team1";
		}
		if(PermissionsEx.getUser(p).inGroup("Team2")) {
			team = "0004Team2";
		}
		if(PermissionsEx.getUser(p).inGroup("Team3")) {
			team = "0005Team3";
		}
		if(PermissionsEx.getUser(p).inGroup("Youtuber")) {
			team = "0006Youtuber";
		}
		if(PermissionsEx.getUser(p).inGroup("Hero")) {
			team = "0007Hero";
		}
		if(PermissionsEx.getUser(p).inGroup("Master")) {
			team = "0008Master";
		}
		if(PermissionsEx.getUser(p).inGroup("Diamond")) {
			team = "0009Diamond";
		}
		if(PermissionsEx.getUser(p).inGroup("Emerald")) {
			team = "00010Emerald";
		}
		if(PermissionsEx.getUser(p).inGroup("Gold+")) {
			team = "00011Gold+";
		}
		if(PermissionsEx.getUser(p).inGroup("Gold")) {
			team = "00012Gold";
		}
		if(PermissionsEx.getUser(p).inGroup("default")) {
			team = "00050Spieler";
		}		
		this.sb.getTeam(team).addPlayer(p);
		// For an Admin named Steve this gives "§4Admin §7┃§4 Steve§r"; the trailing reset keeps
		// the rank color from running into text after the name.
		p.setDisplayName(this.sb.getTeam(team).getPrefix() + p.getName() +"§r");
		// Reassigning the scoreboard to everyone online lets all players see the new member's team
		// prefix.
		for(Player all : Bukkit.getOnlinePlayers()) {
			all.setScoreboard(this.sb);
		}
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Only holders of ms.chatcolor get & codes turned into colors; for others, & stays as
		// typed.
		if(p.hasPermission("ms.chatcolor")) {
			e.setMessage(ChatColor.translateAlternateColorCodes('&', e.getMessage()));
		}
		// Chat formats treat % as a format specifier. The message is inserted straight into
		// the format, so every % is replaced first.
		String msg = e.getMessage().replace("%", "Prozent");
		// As in setPrefix, a later matching group overwrites the format, so the last match
		// decides; every group gives the same format except default, which adds a leading §7. If
		// no group matches, the event keeps its existing format.
		if(PermissionsEx.getUser(p).inGroup("Owner")) {
			e.setFormat(p.getDisplayName() + " §8: §7" + msg);
		}
		if(PermissionsEx.getUser(p).inGroup("Admin")) {
			e.setFormat(p.getDisplayName() + " §8: §7" + msg);
		}
		if(PermissionsEx.getUser(p).inGroup("Team1")) {
			e.setFormat(p.getDisplayName() + " §8: §7" + msg);
		}
		if(PermissionsEx.getUser(p).inGroup("Team2")) {
			e.setFormat(p.getDisplayName() + " §8: §7" + msg);
		}
		if(PermissionsEx.getUser(p).inGroup("Team3")) {
			e.setFormat(p.getDisplayName() + " §8: §7" + msg);
		}
		if(PermissionsEx.getUser(p).inGroup("Youtuber")) {
			e.setFormat(p.getDisplayName() + " §8: §7" + msg);
		}
		if(PermissionsEx.getUser(p).inGroup("Hero")) {
			e.setFormat(p.getDisplayName() + " §8: §7" + msg);
		}
		if(PermissionsEx.getUser(p).inGroup("Master")) {
			e.setFormat(p.getDisplayName() + " §8: §7" + msg);
		}
		if(PermissionsEx.getUser(p).inGroup("Diamond")) {
			e.setFormat(p.getDisplayName() + " §8: §7" + msg);
		}
		if(PermissionsEx.getUser(p).inGroup("Emerald")) {
			e.setFormat(p.getDisplayName() + " §8: §7" + msg);
		}
		if(PermissionsEx.getUser(p).inGroup("Gold+")) {
			e.setFormat(p.getDisplayName() + " §8: §7" + msg);
		}
		if(PermissionsEx.getUser(p).inGroup("Gold")) {
			e.setFormat(p.getDisplayName() + " §8: §7" + msg);
		}
		if(PermissionsEx.getUser(p).inGroup("default")) {
			e.setFormat("§7" + p.getDisplayName() + " §8: §7" + msg);
		}
		
	}
	@EventHandler
    public void startScoreboardTask(PlayerJoinEvent e){
        final Player p = e.getPlayer();     
        // put replaces any id already stored for the same Player key.
        this.tasks.put(p, Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
                       
                        @Override
						public void run() {
                        	for(Player alls : Bukkit.getOnlinePlayers()){
            				// Every joined player has their own task doing this, so with three
            				// players online the scoreboard is reassigned to everyone three times
            				// every 60 ticks.
            				p.setScoreboard(sb);
                			alls.setScoreboard(sb);	
            	}
           }
       }, 0, 60)); //ohne Verzögerung, danach alle 60 Ticks (drei Sekunden)
    }

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		// remove both drops the entry and returns the id to cancel, so the map does not keep
		// players after they leave.
		Bukkit.getScheduler().cancelTask(this.tasks.remove(e.getPlayer()));
	}
	
	public void onDisable() {

		
	}

}
