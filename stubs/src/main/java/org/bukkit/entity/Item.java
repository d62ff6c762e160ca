// Stand-in for the Bukkit 1.8 server, not the real one: an item lying on the ground.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	private final ItemStack item;

	public Item(int id, Location location, ItemStack item) {
		super(id, EntityType.DROPPED_ITEM, location);
		this.item = item;
	}

	public ItemStack getItemStack() {
		return item;
	}

	@Override
	public String toString() {
		return super.toString() + " " + item;
	}
}
