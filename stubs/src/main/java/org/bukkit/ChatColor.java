// Stand-in for the Bukkit 1.8 server, not the real one: colour codes, handed on to bungeecord-chat.
package org.bukkit;

public final class ChatColor {
	private ChatColor() {
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
	}
}
