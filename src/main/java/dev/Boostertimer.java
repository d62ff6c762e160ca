/*
 * Counts down active boosters. While any name is in Arrays.booster, each run raises Btimer and
 * lowers reward. Every 60 runs each holder gets 1.1 xp, and at 3600 runs all boosters end and both
 * counters reset.
 */
package dev;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Boostertimer extends BukkitRunnable {
	public static int Btimer = 0;
	public static int reward = 60;

	public void run() {
		if (!Arrays.booster.isEmpty()) {
			Btimer++;
			reward--;
		}
		if (reward == 0) {
			reward = 60;
			for (String all : Arrays.booster) {
				Player p = Bukkit.getPlayerExact(all);
				Xp.addxp(p, 1.1);
			}
		}
		if (Btimer == 3600) {
			for (Player all : Arrays.inlobby) {
				all.sendMessage("§c" + Arrays.booster + " §6His Booster has left The the time!");
			}
			Arrays.booster.clear();
			Btimer = 0;
			reward = 60;
		}
	}
}
