// Stand-in for the Bukkit 1.8 server, not the real one.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
	}
}
