/*
 * Stores each player's booster count in Boosters.yml under the key name.Booster and lets players
 * spend one from a chest menu. The YAML is loaded once when the class loads, and addbooster and
 * removebooster read, change and write the value back to disk at once. Clicking a potion in the
 * menu spends one stored booster and puts the player's name in Arrays.booster, which Boostertimer
 * then times. Only one booster can be active at a time.
 */
package dev;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class Boosters implements Listener {
	public static File file = new File("plugins//BT//Boosters.yml");
	public static YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

	public static void save() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static YamlConfiguration getconfig() {
		return config;
	}

	public static void create() {
		// Only makes an empty file when none exists; existing counts are left alone.
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {

				e.printStackTrace();
			}
		}
	}

	public static void addbooster(Player p, int amount) {
		// A missing key reads as 0, so a first grant of 3 stores 3.
		int getb = config.getInt(p.getName() + ".Booster");
		int add = getb + amount;
		config.set(p.getName() + ".Booster", add);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void removebooster(Player p, int amount) {
		int getb = config.getInt(p.getName() + ".Booster");
		int left = getb - amount;
		config.set(p.getName() + ".Booster", left);
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static int getbooster(Player p) {
		return config.getInt(p.getName() + ".Booster");
	}

	/**
	 * Replaced on every openboostermenu call, so it holds the most recently built menu.
	 */
	public static Inventory booster;

	public static Inventory openboostermenu(Player p) {
		booster = Bukkit.createInventory(null, 54, "§bBoosters");

		// One potion per stored booster, filling slots from 0 upward, at most the menu's 54. A count
		// of 0 or less gives an empty menu.
		for (int i = 0; i < getconfig().getInt(p.getName() + ".Booster") && i < 54; i++) {
			booster.setItem(i, CreateItems.cr(Material.POTION, 1, "§aNetwork Booster"));
		}
		return booster;
	}

	@EventHandler
	public void onclickbooster(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// The menu is recognised by its title, so every click in it is cancelled and its items
		// cannot be taken.
		if (e.getInventory().getName().equalsIgnoreCase("§bBoosters")) {
			e.setCancelled(true);
			// a click outside the window has no item
			if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.POTION) {

				// An empty list means no booster runs anywhere on the server, which keeps the
				// active booster exclusive.
				if (Arrays.booster.isEmpty()) {
					removebooster(p, 1);
					Arrays.booster.add(p.getName());
					p.closeInventory();
					for (Player all : Arrays.inlobby) {
						all.sendMessage("§a" + Arrays.booster + " §bActive Booster");
					}
				} else {
					p.sendMessage("§cOne booster activated You Cant active More Boosters");
				}
			}
		}
	}
}
