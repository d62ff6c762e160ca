// Stand-in for the Bukkit 1.8 server, not the real one: a command that plugin.yml declares.
package org.bukkit.command;

public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
