/*
 * Calls plugin methods that no game path reaches, by reflection on a new class loader over
 * ../classes whose parent is the test's loader, so the Player the test makes is the same class
 * those methods take.
 */
package dev;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** Public calls that nothing in the plugin uses, made on the plugin's classes. */
class PublicCallsTest extends ServerTest {
	@Test
	void statsCountKillsAndDeathsPerPlayer() throws Exception {
		Class<?> stats = plugin().loadClass("dev.Stats");
		Player steve = new Player("Steve", null, null);
		// Two kills and one death are counted, then the kills are reset to 0 while the death
		// stays.
		for (String call : new String[] { "setkills", "setkills", "setdeaths" }) {
			stats.getMethod(call, Player.class).invoke(null, steve);
		}
		assertEquals(2, stats.getMethod("getkills", Player.class).invoke(null, steve));
		assertEquals(1, stats.getMethod("getdeth", Player.class).invoke(null, steve));
		stats.getMethod("reasetkills", Player.class).invoke(null, steve);
		assertEquals(0, stats.getMethod("getkills", Player.class).invoke(null, steve));
		assertHas(file("stats.yml"), "Steve:\n  Kills: 0\n  deaths: 1");
	}

	@Test
	void isnumberTakesWholeNumbersInIntRange() throws Exception {
		Class<?> main = plugin().loadClass("dev.Main");
		Method isnumber = main.getMethod("isnumber", String.class);
		Object plugin = main.getDeclaredConstructor().newInstance();
		for (String yes : new String[] { "42", "-7" }) {
			assertEquals(true, isnumber.invoke(plugin, yes), yes);
		}
		// A decimal, an empty string, null and 2147483648, one above Integer.MAX_VALUE, are all
		// refused.
		for (String no : new String[] { "4.2", "", null, "2147483648" }) {
			assertEquals(false, isnumber.invoke(plugin, no), no);
		}
	}

	private static ClassLoader plugin() throws Exception {
		return new URLClassLoader(new URL[] { new File("../classes").toURI().toURL() }, PublicCallsTest.class.getClassLoader());
	}
}
