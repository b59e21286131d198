/*
 * Runs the DrunkMan plugin through StandInServer, which builds it from plugin.yml and calls onLoad
 * and onEnable, then checks the messages and potion effects each command leaves on a
 * StandInPlayer. Each test redirects standard output into a buffer and gets a fresh server, and
 * the real output is restored afterwards. Grants are permission nodes, or the word op for operator
 * status.
 */
package me.drarolix.drunkman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;

class DrunkManTest {
	private static final String REFUSAL = "§cI'm sorry, but you do not have the permission to perform this action. Please contact the server administrators if you believe that this is an error.";
	/**
	 * Index 0 lists the commands; indices 1 to 4 are the drinks, which copyOfRange(COMMANDS, 1, 5)
	 * selects.
	 */
	private static final String[] COMMANDS = { "drunk", "beer", "vodka", "speed", "milk" };
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream standardOut = System.out;
	private StandInServer server;

	@BeforeEach
	void load() throws Exception {
		// Auto-flush and UTF-8 let the § colour codes be read back with toString("UTF-8").
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new StandInServer();
	}

	@AfterEach
	void restore() {
		System.setOut(standardOut);
	}

	private StandInPlayer run(StandInPlayer player, String... lines) {
		for (String line : lines) {
			server.dispatch(player, line);
		}
		return player;
	}

	@Test
	void loadsAndEnablesEveryCommand() throws Exception {
		// The handler goes on the static Main.log before a second server is built, so only that
		// server's load and enable lines are captured; close flushes them, and removing the
		// handler keeps it out of later tests.
		StreamHandler log = new StreamHandler(out, new SimpleFormatter());
		Main.log.addHandler(log);
		new StandInServer().stop();
		log.close();
		Main.log.removeHandler(log);
		String printed = out.toString("UTF-8");
		assertTrue(printed.contains("[DrunkMan] Loading...") && printed.contains("[DrunkMan] Commands Enabled."), printed);
		assertTrue(printed.contains("DrunkMan - Be Drunken Like a Boss"), printed);
		assertFalse(printed.contains("Error"), printed);
	}

	@Test
	void drunkListsTheCommands() {
		StandInPlayer player = run(new StandInPlayer("Steve"), "drunk");
		// This command needs no permission node: it sends eight lines, the sixth being /milk.
		assertEquals(8, player.messages.size());
		assertEquals("§7/milk", player.messages.get(5));
	}

	@Test
	void beerConfusesForFifteenSeconds() {
		StandInPlayer player = run(new StandInPlayer("Steve", "drunkman.beer"), "beer");
		assertEquals(Arrays.asList("§7[DrunkenMan] §cYou drunk to much Beer !"), player.messages);
		// 300 ticks is fifteen seconds at 20 ticks a second.
		assertEquals("[CONFUSION 300 6]", player.effects());
	}

	@Test
	void vodkaReplacesTheBeerConfusion() {
		StandInPlayer player = run(new StandInPlayer("Steve", "drunkman.all"), "beer", "vodka");
		assertEquals("§7[DrunkenMan] §cYou drunk to much Vodka !", player.messages.get(1));
		// The player's addPotionEffect keeps an active effect of the same type, so this passes
		// only if vodka removes the beer confusion first.
		assertEquals("[CONFUSION 10000 10]", player.effects());
	}

	@Test
	void speedGivesSpeed() {
		StandInPlayer player = run(new StandInPlayer("Steve", "op"), "speed");
		assertEquals(Arrays.asList("§7[DrunkenMan] §cLet's speed !"), player.messages);
		assertEquals("[SPEED 1000 7]", player.effects());
	}

	@Test
	void milkClearsConfusionSpeedAndHunger() {
		StandInPlayer player = new StandInPlayer("Steve", "drunkman.milk");
		// Every type is added at 100 ticks with amplifier 1, so milk must remove all three.
		for (PotionEffectType type : PotionEffectType.values()) {
			player.addPotionEffect(new PotionEffect(type, 100, 1));
		}
		run(player, "milk");
		assertEquals(Arrays.asList("§7[DrunkenMan] §cAh ... thats fine !"), player.messages);
		assertEquals("[]", player.effects());
	}

	@Test
	void eachDrinkIsGrantedByItsNodeAllOrOperatorAndRefusedOtherwise() {
		for (String drink : Arrays.copyOfRange(COMMANDS, 1, 5)) {
			for (String grant : new String[] { "drunkman." + drink, "drunkman.all", "op" }) {
				StandInPlayer player = run(new StandInPlayer("Steve", grant), drink);
				assertEquals(1, player.messages.size(), drink + " " + grant);
				assertFalse(player.messages.contains(REFUSAL), drink + " " + grant);
			}
			StandInPlayer refused = run(new StandInPlayer("Steve"), drink);
			assertEquals(Arrays.asList(REFUSAL), refused.messages, drink);
			assertEquals("[]", refused.effects(), drink);
		}
	}

	@Test
	void anArgumentGivesOnlyTheUsageText() {
		for (String name : COMMANDS) {
			// PluginCommand.execute sends the usage text, with the typed name for <command>, only
			// when onCommand answers false.
			StandInPlayer player = run(new StandInPlayer("Steve", "op"), name + " x");
			assertEquals(Arrays.asList("/" + name), player.messages);
			assertEquals("[]", player.effects());
		}
	}

	@Test
	void theConsoleIsToldToBeInGame() throws Exception {
		out.reset();
		for (String name : COMMANDS) {
			// This sender discards what it is sent, so the lines checked below come from what is
			// written to standard output.
			server.dispatch(message -> {
			}, name);
		}
		assertEquals(Collections.nCopies(5, "You must be InGame"), Arrays.asList(out.toString("UTF-8").split(System.lineSeparator())));
	}
}
