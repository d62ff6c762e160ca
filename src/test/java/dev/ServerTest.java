package dev;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;

/**
 * Each test starts the plugin in a new stand-in server, from plugin.yml and the classes the build
 * left in target/classes, in a class loader of its own, so no static state is carried over. The
 * tests run in target/test-run, where the plugin keeps plugins/BT/.
 */
abstract class ServerTest {
	/**
	 * An admin who joins before any spot is set, and so belongs to no list, builds the arena: lobby at
	 * 0 64 5, wait lobby at 0 64 50, red spawn, block and villager (#1) at 10 64 10, blue ones (#2) at
	 * 20 64 20, and a join sign at 0 64 3.
	 */
	static final String[] ARENA = { "join Admin", "op Admin", "Admin goto 0 64 5", "Admin /setlobby", "Admin goto 0 64 50",
			"Admin /setwaitlobby", "Admin goto 10 64 10", "Admin /setredteamspawn", "Admin /setredblock",
			"Admin /setredVillager", "Admin goto 20 64 20", "Admin /setblueteamspawn", "Admin /setblueblock",
			"Admin /setbluevillager", "Admin goto 0 64 0", "Admin sign 0 64 3 [BT]|||" };
	/** Red and Blue go through the join sign to the wait lobby and pick their teams. */
	static final String[] TEAMS = { "join Red", "join Blue", "Red use 0 64 3", "Blue use 0 64 3", "tick 20",
			"Red hold 4", "Red use", "Red click 0", "Blue hold 4", "Blue use", "Blue click 8" };

	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void deletePluginFolder() throws IOException {
		Path folder = Paths.get("plugins");
		if (Files.exists(folder)) {
			try (Stream<Path> paths = Files.walk(folder)) {
				paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
	}

	/** Starts the server with the plugin, then types the lines. */
	String start(String... lines) throws Exception {
		server = new Server(new PrintStream(output, true, "UTF-8"));
		server.load(new File("../classes"));
		return type(lines);
	}

	/** Types the lines at the console and gives back what the server printed for them. */
	String type(String... lines) {
		output.reset();
		for (String line : lines) {
			server.execute(line);
		}
		return new String(output.toByteArray(), StandardCharsets.UTF_8);
	}

	static String file(String name) throws IOException {
		return new String(Files.readAllBytes(Paths.get("plugins/BT", name)), StandardCharsets.UTF_8);
	}

	static void write(String name, String text) throws IOException {
		Files.createDirectories(Paths.get("plugins/BT"));
		Files.write(Paths.get("plugins/BT", name), text.getBytes(StandardCharsets.UTF_8));
	}

	static void assertHas(String text, String... parts) {
		for (String part : parts) {
			assertTrue(text.contains(part), () -> "no \"" + part + "\" in:\n" + text);
		}
	}

	static void assertLacks(String text, String... parts) {
		for (String part : parts) {
			assertFalse(text.contains(part), () -> "\"" + part + "\" in:\n" + text);
		}
	}
}
