// Stand-in for the Bukkit 1.8 server, not the real one: the plugin's main class, made and enabled
// by the server from plugin.yml.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/** False makes the server send the command's usage text. */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
