// Stand-in for the Bukkit 1.8 server, not the real one.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);

	String getName();
}
