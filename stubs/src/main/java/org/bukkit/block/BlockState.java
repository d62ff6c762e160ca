// Stand-in for the Bukkit 1.8 server, not the real one: a copy of a block, written back by update.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class BlockState {
	final Block block;
	private final Material type;

	BlockState(Block block) {
		this.block = block;
		this.type = block.getType();
	}

	public Material getType() {
		return type;
	}

	public Location getLocation() {
		return block.getLocation();
	}

	public boolean update() {
		return update(false);
	}

	/** Without force, nothing is written once the block has another type. */
	public boolean update(boolean force) {
		if (!force && block.getType() != type) {
			return false;
		}
		block.setType(type);
		return true;
	}
}
