// Stand-in for the Bukkit 1.8 server, not the real one: one world named "world", the online
// players, one plugin loaded from its plugin.yml, a tick scheduler, and a console whose lines are
// the players' actions (README.md lists them).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	private final World world = new World("world");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	/** The console: it holds every permission and prints what it is told. */
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println("[CONSOLE] " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};
	private PluginManager pluginManager;
	private BukkitScheduler scheduler;
	private JavaPlugin plugin;
	private Map<String, Map<String, Object>> commands = new LinkedHashMap<>();

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Loads the plugin jar named first, then carries out console lines until "stop". */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			server.execute(line);
		}
	}

	/** Makes the main class that plugin.yml in the jar (or classes folder) names, and enables it. */
	@SuppressWarnings("unchecked")
	public void load(File path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { path.toURI().toURL() }, Server.class.getClassLoader());
		URL pluginYml = loader.findResource("plugin.yml");
		if (pluginYml == null) {
			throw new IllegalArgumentException("No plugin.yml in " + path);
		}
		Map<String, Object> description;
		try (InputStream in = pluginYml.openStream()) {
			description = new Yaml().load(in);
		}
		String name = description.get("name") + " v" + description.get("version");
		pluginManager = new PluginManager(name, out);
		scheduler = new BukkitScheduler(name, out);
		if (description.get("commands") != null) {
			commands = (Map<String, Map<String, Object>>) description.get("commands");
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		out.println("Enabling " + name);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	public Player getPlayerExact(String name) {
		// The lookup is case-sensitive here, unlike Bukkit, whose getPlayerExact ignores case.
		return players.get(name);
	}

	/** Refuses a null name, as a server does. */
	public World getWorld(String name) {
		if (name == null) {
			throw new IllegalArgumentException("Name cannot be null");
		}
		return world.getName().equals(name) ? world : null;
	}

	/** Carries out one console line; one that cannot be carried out prints why. */
	public void execute(String line) {
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
			case "":
				return;
			case "join":
				if (players.containsKey(words[1])) {
					throw new IllegalArgumentException(words[1] + " is online already");
				}
				players.put(words[1], new Player(words[1], world.getSpawnLocation(), out));
				call(new PlayerJoinEvent(player(words[1])));
				return;
			case "quit":
				call(new PlayerQuitEvent(player(words[1])));
				players.remove(words[1]);
				return;
			case "op":
				player(words[1]).setOp(true);
				return;
			case "tick":
				for (int i = Integer.parseInt(words[1]); i > 0; i--) {
					scheduler.tick();
				}
				return;
			case "show":
				show(words);
				return;
			default:
				if (words[0].startsWith("/")) {
					command(console, line.trim().substring(1).split(" +"));
					return;
				}
				act(player(words[0]), words, line.trim().substring(words[0].length()).trim());
			}
		} catch (RuntimeException e) {
			out.println("Cannot do \"" + line.trim() + "\": " + e);
		}
	}

	private void act(Player p, String[] w, String rest) {
		if (w[1].startsWith("/")) {
			command(p, rest.substring(1).split(" +"));
			return;
		}
		PlayerInventory inventory = p.getInventory();
		ItemStack hand = p.getItemInHand();
		switch (w[1]) {
		case "says":
			String message = rest.substring("says".length()).trim();
			if (!call(new AsyncPlayerChatEvent(p, message)).isCancelled()) {
				// Every online player gets the fixed <name> form here, while Bukkit uses the
				// event's format and recipients, which the plugin may change.
				for (Player all : getOnlinePlayers()) {
					all.sendMessage("<" + p.getName() + "> " + message);
				}
			}
			return;
		case "goto":
			Location at = p.getLocation();
			p.teleport(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
					at.getYaw(), at.getPitch()));
			return;
		case "give":
			inventory.setItem(inventory.firstEmpty(),
					new ItemStack(Material.valueOf(w[2].toUpperCase()), w.length > 3 ? Integer.parseInt(w[3]) : 1));
			return;
		case "hold":
			inventory.setHeldItemSlot(Integer.parseInt(w[2]));
			return;
		case "place": {
			Block block = block(w, 3);
			BlockState before = block.getState();
			block.setType(Material.valueOf(w[2].toUpperCase()));
			if (call(new BlockPlaceEvent(block, p)).isCancelled()) {
				before.update(true);
			}
			return;
		}
		case "break": {
			Block block = block(w, 2);
			if (!call(new BlockBreakEvent(block, p)).isCancelled()) {
				// The block turns to air with no item dropped, unlike a survival break in Bukkit.
				block.setType(Material.AIR);
			}
			return;
		}
		case "sign": {
			Block block = block(w, 2);
			block.setType(Material.SIGN_POST);
			String[] given = rest.split(" +", 5);
			String[] lines = { "", "", "", "" };
			if (given.length == 5) {
				String[] parts = given[4].split("\\|", 4);
				System.arraycopy(parts, 0, lines, 0, parts.length);
			}
			if (!call(new SignChangeEvent(block, p, lines)).isCancelled()) {
				Sign sign = (Sign) block.getState();
				for (int i = 0; i < 4; i++) {
					sign.setLine(i, lines[i]);
				}
				sign.update();
			}
			return;
		}
		case "use": {
			ItemStack item = hand.getType() == Material.AIR ? null : hand;
			if (w.length == 2) {
				// This fires even with an empty hand, whereas in Bukkit a right click on air with
				// an empty hand fires no interact event.
				call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, item, null));
			} else if (w[2].equals("entity")) {
				call(new PlayerInteractEntityEvent(p, entity(w[3])));
			} else {
				Block block = block(w, 2);
				if (!call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, item, block)).isCancelled()
						&& block.getType() == Material.CHEST) {
					p.openInventory(((Chest) block.getState()).getInventory());
				}
			}
			return;
		}
		case "click": {
			Inventory open = p.getOpenInventory() == null ? inventory : p.getOpenInventory();
			int slot = Integer.parseInt(w[2]);
			call(new InventoryClickEvent(p, open, slot == -999 ? null : open.getItem(slot)));
			return;
		}
		case "drop":
			if (hand.getType() != Material.AIR) {
				Item drop = world.dropItem(p.getLocation(), hand);
				if (call(new PlayerDropItemEvent(p, drop)).isCancelled()) {
					drop.remove();
				} else {
					inventory.setItem(inventory.getHeldItemSlot(), null);
				}
			}
			return;
		case "hit": {
			Entity target = w[2].matches("\\d+") ? entity(w[2]) : player(w[2]);
			double damage = Double.parseDouble(w[3]);
			if (!call(new EntityDamageByEntityEvent(p, target)).isCancelled()) {
				target.damage(damage, p);
			}
			return;
		}
		case "die":
			p.damage(p.getHealth(), null);
			return;
		case "fly":
			p.setAllowFlight(true);
			p.setFlying(true);
			return;
		case "gamemode":
			p.setGameMode(GameMode.valueOf(w[2].toUpperCase()));
			return;
		default:
			throw new IllegalArgumentException("No such action: " + w[1]);
		}
	}

	/** Runs a command of plugin.yml; when the plugin does not handle it, the sender gets its usage. */
	private void command(CommandSender sender, String[] words) {
		String name = null;
		for (String key : commands.keySet()) {
			if (key.equalsIgnoreCase(words[0])) {
				name = key;
			}
		}
		if (name == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		boolean handled;
		try {
			handled = plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace(out);
			return;
		}
		Map<String, Object> settings = commands.get(name);
		Object usage = settings == null || settings.get("usage") == null ? "/<command>" : settings.get("usage");
		if (!handled) {
			for (String usageLine : usage.toString().replace("<command>", words[0]).split("\n")) {
				sender.sendMessage(usageLine);
			}
		}
	}

	private void show(String[] w) {
		if (w[1].equals("entities")) {
			for (Entity entity : world.getEntities()) {
				out.println(entity);
			}
		} else if (w.length == 4) {
			BlockState state = block(w, 1).getState();
			out.println(state.getType() + (state instanceof Chest ? " " + ((Chest) state).getInventory() : "")
					+ (state instanceof Sign ? " " + Arrays.toString(((Sign) state).getLines()) : ""));
		} else {
			Player p = player(w[1]);
			out.println(p.getName() + " at " + p.getLocation() + ", " + p.getGameMode() + ", health " + p.getHealth()
					+ "/" + p.getMaxHealth() + ", food " + p.getFoodLevel() + ", level " + p.getLevel() + ", flying "
					+ p.isFlying() + ", held slot " + p.getInventory().getHeldItemSlot());
			out.println("inventory " + p.getInventory());
			if (p.getOpenInventory() != null) {
				out.println("open " + p.getOpenInventory());
			}
			Objective sidebar = p.getScoreboard() == null ? null : p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
			if (sidebar != null) {
				out.println("sidebar " + sidebar);
			}
		}
	}

	private <T extends Event> T call(T event) {
		pluginManager.callEvent(event);
		return event;
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private Entity entity(String id) {
		for (Entity entity : world.getEntities()) {
			if (entity.getEntityId() == Integer.parseInt(id)) {
				return entity;
			}
		}
		throw new IllegalArgumentException("No entity " + id);
	}

	private Block block(String[] w, int at) {
		return world.getBlockAt(Integer.parseInt(w[at]), Integer.parseInt(w[at + 1]), Integer.parseInt(w[at + 2]));
	}
}
