// Stand-in for the Bukkit 1.8 server, not the real one: its inventory is the chest's own.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Chest extends BlockState {
	private final Inventory inventory;

	Chest(Block block) {
		super(block);
		inventory = block.inventory;
	}

	public Inventory getInventory() {
		return inventory;
	}
}
