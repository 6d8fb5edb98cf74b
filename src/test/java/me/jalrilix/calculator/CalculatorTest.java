/*
 * Checks the Calculator plugin end to end by loading it into a StandInServer and comparing the
 * exact lines that the server, the plugin and the players print. Each test gets a fresh out list
 * and server, because JUnit creates a new instance per test method, and load runs before every
 * test. Because load enables the plugin, the enable log line is already in out when a test begins.
 * The run helper clears out first, so the joins made earlier in a test are not part of what it
 * returns.
 */
package me.jalrilix.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/**
 * Loads the plugin as the stand-in server does, from plugin.yml on the class path, and drives it
 * through the server's console lines, joins and ticks.
 */
public class CalculatorTest {
	/** Each command once, as typed at the console, with the lines it answers. */
	private static final String[][] COMMANDS = {
		{"add 2 3", "§a2 + 3 = 5.0"},
		{"subtract 5 8", "§a5 - 8 = -3.0"},
		{"multiply 2 4", "§a2 * 4 = 8.0"},
		{"divide 1 4", "§a1 / 4 = 0.25"},
		{"exponent 2 10", "§a2 ^ 10 = 1024.0"},
		{"root 3 27", "§a3 √ 27 = 3.0", "§6Note: Negative numbers will result in a NaN."},
		{"square 3", "§a3² = 9.0"},
		{"cube -2", "§a-2³ = -8.0"},
		{"sqrt 16", "§a√ 16 = 4.0"},
		{"cbrt -8", "§a3√ -8 = -2.0"},
		{"abs -3", "§a|-3| = 3.0"},
		{"sin 0", "§asin(0) = 0.0"},
		{"cos 0", "§acos(0) = 1.0"},
		{"tan 1", "§atan(1) = " + Math.tan(1)},
		{"sinh 1", "§asinh(1) = " + Math.sinh(1)},
		{"cosh 0", "§acosh(0) = 1.0"},
		{"tanh 1", "§atanh(1) = " + Math.tanh(1)},
	};

	/**
	 * Every line printed by the console, the logger and each player lands here in order, including
	 * the join announcements.
	 */
	private final List<String> out = new ArrayList<>();
	private final StandInServer server = new StandInServer(out::add);
	private JavaPlugin plugin;

	@Before
	public void load() throws Exception {
		// Enabling happens here, which is why the enable message is the only line in out when the
		// first assertion of a test runs.
		plugin = server.load(getClass().getClassLoader());
	}

	/** Runs a console line and returns what it printed. */
	private List<String> run(String line) throws Exception {
		out.clear();
		server.dispatchLine(line);
		// The copy is needed because the next run clears out.
		return new ArrayList<>(out);
	}

	@Test
	public void enableLogsAndBindsEveryCommandAndDisableLogs() throws Exception {
		assertEquals(Collections.singletonList("[Calculator] Calculator v1.0 has been enabled."), out);
		for (String[] command : COMMANDS) {
			// The command name is the first word of each entry, so "add 2 3" checks "add"; an
			// undeclared command makes getCommand return null, which throws here instead of
			// failing the assertion.
			assertNotNull(command[0], plugin.getCommand(command[0].split(" ")[0]).getExecutor());
		}
		out.clear();
		// dispatchLine returns false only for "stop", after calling onDisable.
		assertFalse(server.dispatchLine("stop"));
		assertEquals(Collections.singletonList("[Calculator] Calculator v1.0 has been disabled."), out);
	}

	@Test
	public void joinGreetsOperatorsAndNodeHoldersAfterFifteenTicks() throws Exception {
		server.dispatchLine("join Alex op");
		server.dispatchLine("join Kim calculator.startmessage");
		server.dispatchLine("join Sam");
		// Drops the three "joined the game" lines so only greetings are compared.
		out.clear();
		// After 14 ticks the server's tick counter is 14, so a task due at 0 + 15 is still
		// waiting. The 15th tick makes it due. Sam has neither op nor calculator.startmessage, so
		// he is not greeted.
		for (int tick = 0; tick < 14; tick++) {
			server.tick();
		}
		assertEquals(Collections.emptyList(), out);
		server.tick();
		String greeting = " <- §6[§r§cCalculator§r§6] Running §9v1.0";
		assertEquals(Arrays.asList("Alex" + greeting, "Kim" + greeting), out);
	}

	@Test
	public void eachCommandAnswersItsResult() throws Exception {
		for (String[] command : COMMANDS) {
			// subList(1, length) drops the typed line and keeps the expected replies, for example
			// two lines for root.
			assertEquals(Arrays.asList(command).subList(1, command.length), run(command[0]));
		}
	}

	@Test
	public void wrongArgumentCountGivesUsage() throws Exception {
		assertEquals(Collections.singletonList("§c/divide <dividend> <divisor>"), run("divide 1"));
	}

	@Test
	public void badNumberIsNamedAndNothingComputed() throws Exception {
		// Each operand is checked on its own, and only the error line comes back, so no result is
		// printed.
		assertEquals(Collections.singletonList("§cDouble expected, String 'x' given."), run("add x 2"));
		assertEquals(Collections.singletonList("§cDouble expected, String 'y' given."), run("add 2 y"));
	}

	@Test
	public void playerWithoutTheCommandsNodeIsRefused() throws Exception {
		server.dispatchLine("join Sam calculator.add");
		// Holding calculator.add is not enough; the next test passes with calculator.addition.
		assertEquals(Collections.singletonList("Sam <- §cYou do not have permission!"), run("as Sam add 1 2"));
	}

	@Test
	public void playerWithTheNodeGetsTheResultAndHearsTheAnvil() throws Exception {
		server.dispatchLine("join Alex calculator.addition");
		assertEquals(Arrays.asList("Alex <- §a1 + 2 = 3.0", "Alex hears ANVIL_LAND at volume 1.0, pitch 20.0"),
				run("as Alex add 1 2"));
	}
}
