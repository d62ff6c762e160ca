// Stand-in for the Bukkit 1.8 server, not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {
	private final String message;

	public AsyncPlayerChatEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
