/*
 * Runs every tick on Main's schedule, grounding any in-game player who is flying and switching any
 * in-game player in creative back to survival.
 */
package dev;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class NocommandsinGame extends BukkitRunnable {

	@Override
	public void run() {
		for(Player all : Arrays.ingame){
		if(all.isFlying()) {
			all.setFlying(false);
			all.setAllowFlight(false);
			}
		if(all.getGameMode() == GameMode.CREATIVE) {
			all.setGameMode(GameMode.SURVIVAL);
			}
		}
	}
}
