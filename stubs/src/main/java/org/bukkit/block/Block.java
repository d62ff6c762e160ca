// Stand-in for the Bukkit 1.8 server, not the real one: a block of the world, with a chest's
// 27-slot inventory or a sign's lines.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	Inventory inventory;
	String[] lines = { "", "", "", "" };

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return type;
	}

	/** A new type takes away the chest's items and the sign's lines. */
	public void setType(Material type) {
		if (type != this.type) {
			this.type = type;
			inventory = type == Material.CHEST ? new Inventory(27, "Chest") : null;
			lines = new String[] { "", "", "", "" };
		}
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	/** A copy of the block as it stands now. */
	public BlockState getState() {
		if (type == Material.CHEST) {
			return new Chest(this);
		}
		if (type == Material.SIGN_POST || type == Material.WALL_SIGN) {
			return new Sign(this);
		}
		return new BlockState(this);
	}
}
