// Stand-in for the Bukkit 1.8 server, not the real one: a player, whose messages and sounds print
// at once as "[NAME] text". Health 0 kills; a dead player waits for spigot().respawn().
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final PrintStream out;
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean op, flying, dead;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double maxHealth = 20;
	private int foodLevel = 20, level;
	private Inventory openInventory;
	private Scoreboard scoreboard;
	private Player killer;

	public Player(String name, Location location, PrintStream out) {
		// Every player gets entity id 0 here, where Bukkit gives each entity its own id.
		super(0, EntityType.PLAYER, location);
		this.name = name;
		this.out = out;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	/**
	 * Only the sound's name prints; the place, volume and pitch are ignored.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		out.println("[" + name + "] sound " + sound);
	}

	/** An op holds every permission, anyone else none. */
	@Override
	public boolean hasPermission(String permission) {
		// In Bukkit a non-op still holds the permissions that default to true.
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItem(inventory.getHeldItemSlot());
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Any value is taken, where Bukkit throws IllegalArgumentException outside zero to the maximum
	 * health.
	 */
	public void setHealth(double health) {
		this.health = health;
		if (health <= 0 && !dead) {
			die();
		}
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double health) {
		maxHealth = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public boolean isFlying() {
		return flying;
	}

	/**
	 * Flight is set even when it is not allowed, where Bukkit throws IllegalArgumentException.
	 */
	public void setFlying(boolean value) {
		flying = value;
	}

	/** Taking flight away also ends a flight. */
	public void setAllowFlight(boolean flight) {
		flying = flying && flight;
	}

	/**
	 * This gives null when nothing is open, while Bukkit returns an InventoryView, never null.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	/** The player who dealt the last blow, or null. */
	public Player getKiller() {
		return killer;
	}

	@Override
	public void damage(double amount, Entity source) {
		killer = source instanceof Player ? (Player) source : null;
		setHealth(Math.max(0, health - amount));
	}

	/** The items fall as drops unless a handler empties them; the message goes to everyone. */
	private void die() {
		dead = true;
		List<ItemStack> items = new ArrayList<>(Arrays.asList(inventory.getContents()));
		items.addAll(Arrays.asList(inventory.getArmorContents()));
		List<ItemStack> drops = new ArrayList<>();
		for (ItemStack item : items) {
			if (item != null && item.getType() != Material.AIR) {
				drops.add(item);
			}
		}
		PlayerDeathEvent event = new PlayerDeathEvent(this, drops,
				killer == null ? name + " died" : name + " was slain by " + killer.getName());
		Bukkit.getServer().getPluginManager().callEvent(event);
		for (ItemStack drop : event.getDrops()) {
			if (drop.getType() != Material.AIR) {
				getWorld().dropItem(getLocation(), drop);
			}
		}
		inventory.clear();
		inventory.setArmorContents(new ItemStack[4]);
		if (event.getDeathMessage() != null) {
			for (Player all : Bukkit.getOnlinePlayers()) {
				all.sendMessage(event.getDeathMessage());
			}
		}
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {
		/** Puts a dead player at the respawn event's place with full health and food. */
		public void respawn() {
			if (!dead) {
				return;
			}
			PlayerRespawnEvent event = new PlayerRespawnEvent(Player.this, getWorld().getSpawnLocation());
			Bukkit.getServer().getPluginManager().callEvent(event);
			dead = false;
			teleport(event.getRespawnLocation());
			health = maxHealth;
			foodLevel = 20;
		}
	}
}
