// Stand-in for the Bukkit 1.8 server, not the real one.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW
}
