// Stand-in for the Bukkit 1.8 server, not the real one.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, PHYSICAL
}
