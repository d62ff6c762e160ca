// Stand-in for the Bukkit 1.8 server, not the real one: the one world, its blocks (AIR where unset)
// and its entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private int lastEntityId;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new Block(this, x, y, z));
	}

	public List<Entity> getEntities() {
		return entities;
	}

	/** Villagers are the only entities the plugin spawns. */
	public Entity spawnEntity(Location location, EntityType type) {
		if (type != EntityType.VILLAGER) {
			throw new IllegalArgumentException("Cannot spawn " + type);
		}
		Entity villager = new Villager(++lastEntityId, location);
		entities.add(villager);
		return villager;
	}

	public Item dropItem(Location location, ItemStack item) {
		Item drop = new Item(++lastEntityId, location, item);
		entities.add(drop);
		return drop;
	}
}
