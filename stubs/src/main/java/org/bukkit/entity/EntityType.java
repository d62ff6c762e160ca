// Stand-in for the Bukkit 1.8 server, not the real one.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, VILLAGER, DROPPED_ITEM
}
