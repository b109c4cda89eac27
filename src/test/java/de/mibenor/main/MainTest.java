package de.mibenor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import server.Console;

/** Plays one session on the server console, whose state lasts the whole JVM, and reads what it printed. */
public class MainTest {

	private static List<String> printed;

	@BeforeClass
	public static void playSession() throws Exception {
		String session = String.join("\n",
				"join Anna Owner",
				"join Ben Owner default",
				"join Cleo",
				"grant Cleo ms.chatcolor",
				"chat Anna 100%",
				"chat Ben &cHallo",
				"chat Cleo &cHallo",
				"list",
				"join Ghost Builder",
				"list",
				"tick 1",
				"list",
				"quit Anna");
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(session.getBytes("UTF-8")));
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			Console.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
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
		assertTrue(printed.contains("§8[§2+§8] Ghost"));
		int before = printed.indexOf("Ghost sees: Anna Ben Cleo Ghost");
		int after = printed.indexOf("Ghost sees: §4Owner §7┃§4 Anna §7Ben §7Cleo Ghost");
		assertTrue(before >= 0 && after > before);
	}

	@Test
	public void quitShowsTheDisplayName() {
		assertEquals("§8[§4-§8] §4Owner §7┃§4 Anna§r", printed.get(printed.size() - 1));
	}
}
