// Stand-in for the Bukkit 1.8 server, not the real one.
package org.bukkit.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Villager extends Entity {
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

	public Villager(int id, Location location) {
		super(id, EntityType.VILLAGER, location);
	}

	/** An effect of a type the villager already has is not added. */
	public boolean addPotionEffect(PotionEffect effect) {
		return effects.putIfAbsent(effect.getType(), effect) == null;
	}

	public void setLastDamage(double damage) {
	}

	@Override
	public String toString() {
		return super.toString() + " " + effects.values();
	}
}
