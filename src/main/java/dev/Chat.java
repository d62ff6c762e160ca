/*
 * Splits chat into rooms: the lobby, red team, blue team and waiting lobby each get their own
 * format, and a message goes only to players in the sender's list. Each handler sends the message
 * itself and cancels the event so the server does not broadcast it. A sender in two lists gets
 * both copies sent.
 */
package dev;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener {

	@EventHandler
	public void chatlobby(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (Arrays.inlobby.contains(p)) {
			for (Player all : Arrays.inlobby) {
				// The sender is in the list, so the loop runs at least once and the event is
				// always cancelled.
				all.sendMessage(
						"§a[" + Levels.getlevel(p) + "]" + " §c" + p.getName() + "§f: " + e.getMessage());
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void teamchat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();

		if (Arrays.Teamred.contains(p)) {
			for (Player all : Arrays.Teamred) {
				all.sendMessage(
						"§c[Red] §a" + p.getName() + ": " + " §f" + e.getMessage());
				e.setCancelled(true);
			}
		}
		if (Arrays.TeamBlue.contains(p)) {
			for (Player all : Arrays.TeamBlue) {
				all.sendMessage(
						"§9[Blue] §a" + p.getName() + ":" + " §f" + e.getMessage());
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void waitchat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (Arrays.inwaitlobby.contains(p)) {
			for (Player wait : Arrays.inwaitlobby) {
				wait.sendMessage(
						"§6[" + Levels.getlevel(p) + "]" + " §c" + p.getName() + " §f: " + e.getMessage());
				e.setCancelled(true);
			}
		}
	}
}
