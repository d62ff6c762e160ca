// Stand-in for the Bukkit 1.8 server, not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	public PlayerQuitEvent(Player player) {
		super(player);
	}
}
