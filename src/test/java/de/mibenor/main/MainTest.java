/*
 * Runs one scripted console session through the plug-in that plugin.yml names and captures each
 * printed line; the session runs once before all tests, which then check that shared list by
 * position or presence.
 */
package de.mibenor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import server.Console;

public class MainTest {

	private static List<String> printed;

	@BeforeClass
	public static void playSession() throws Exception {
		// Order matters: indexes 0 to 2 are the join lines and 3 to 5 the chat lines, since grant
		// prints nothing; the last line must come from quit Anna.
		System.setIn(new ByteArrayInputStream(("join Anna Owner\njoin Ben Owner default\njoin Cleo\ngrant Cleo ms.chatcolor\nchat Anna 100%\n"
				+ "chat Ben &cHallo\nchat Cleo &cHallo\nlist\njoin Ghost Builder\nlist\ntick 1\nlist\nquit Anna\ntick 60").getBytes()));
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Decoded as UTF-8 below, so the § and ┃ characters survive for the comparisons.
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		Console.main(null);
		System.setOut(out);
		printed = Arrays.asList(buffer.toString("UTF-8").split("\n"));
	}

	@Test
	public void joinSetsTheRankOnEveryScoreboard() {
		assertEquals("§8[§2+§8] §4Owner §7┃§4 Anna§r", printed.get(0));
		for (String viewer : new String[] {"Anna", "Ben", "Cleo"}) {
			assertTrue(printed.contains(viewer + " sees: §4Owner §7┃§4 Anna §7Ben §7Cleo"));
		}
	}

	@Test
	public void laterListedGroupWinsAndNoGroupIsDefault() {
		assertEquals("§8[§2+§8] §7Ben§r", printed.get(1));
		assertEquals("§8[§2+§8] §7Cleo§r", printed.get(2));
	}

	@Test
	public void chatShowsTheDisplayNameAndColoursOnlyWithThePermission() {
		assertEquals("§4Owner §7┃§4 Anna§r §8: §7100Prozent", printed.get(3));
		assertEquals("§7§7Ben§r §8: §7&cHallo", printed.get(4));
		assertEquals("§7§7Cleo§r §8: §7§cHallo", printed.get(5));
	}

	@Test
	public void repeatingTaskShowsTheScoreboardToAPlayerWhoseJoinFailed() {
		// Ghost's earlier listing has no prefixes; after tick 1 runs the repeating task, a later
		// listing must show them.
		int before = printed.indexOf("Ghost sees: Anna Ben Cleo Ghost");
		assertTrue(printed.contains("§8[§2+§8] Ghost") && before > 0);
		assertTrue(printed.indexOf("Ghost sees: §4Owner §7┃§4 Anna §7Ben §7Cleo Ghost") > before);
	}

	@Test
	public void quitShowsTheDisplayNameAndStopsItsTask() {
		assertEquals("§8[§4-§8] §4Owner §7┃§4 Anna§r", printed.get(printed.size() - 1));
	}
}
