/*
 * Keeps the team selector item from being dropped and clears death drops. Dropping an item whose
 * name matches TeamItem.name from TeamSelector, with & colour codes translated, is cancelled, and
 * on death every drop is turned into air.
 */
package dev;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;

public class DropItem implements Listener {
	@EventHandler
	public void drop(PlayerDropItemEvent e) {
		ItemStack item = e.getItemDrop().getItemStack();
		// an item without a display name is never the team selector item
		if(!item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) {
			return;
		}
		if(item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', TeamSelector.getconfig().getString("TeamItem.name")))) {
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void itemspawn(PlayerDeathEvent e) {
		for(ItemStack drop : e.getDrops())
			drop.setType(Material.AIR);
			
	}
}
