/*
 * Lets a player mark chests with a wand item. A right click on a chest while holding an item named
 * Chest Wand, in any case, adds the chest's location to a shared static list.
 */
package dev;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Ch implements Listener {
	/**
	 * Not de-duplicated: clicking the same chest twice stores its location twice.
	 */
	public static ArrayList<Location> chestLocations = new ArrayList();

	@EventHandler
	public void wandchest(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// an empty hand or an item without a display name is no wand
		if(e.getItem() == null || !e.getItem().hasItemMeta() || !e.getItem().getItemMeta().hasDisplayName()){
			return;
		}
		if ((e.getAction() == Action.RIGHT_CLICK_BLOCK)
				&& (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aChest Wand"))
				&& (e.getClickedBlock().getType() == Material.CHEST)) {
			chestLocations.add(e.getClickedBlock().getLocation());
			p.sendMessage("§aYou Wand this chest");
			// Cancelling keeps the chest from opening when it is marked.
			e.setCancelled(true);
		}
	}
}
