// Stand-in for the Bukkit 1.8 server, not the real one: anything with a place in the world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final int id;
	private final EntityType type;
	private Location location;
	private String customName;
	double health = 20;

	protected Entity(int id, EntityType type, Location location) {
		this.id = id;
		this.type = type;
		this.location = location;
	}

	public int getEntityId() {
		return id;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
	}

	/** Takes the health away; an entity without health leaves the world. */
	public void damage(double amount, Entity source) {
		health -= amount;
		if (health <= 0) {
			remove();
		}
	}

	public void remove() {
		getWorld().getEntities().remove(this);
	}

	@Override
	public String toString() {
		return "#" + id + " " + type + (customName == null ? "" : " \"" + customName + "\"") + " at " + location;
	}
}
