package dev;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Reverts the game's world changes: placed blocks become air, and broken blocks get their saved
 * state back.
 */
public class Roolback extends BukkitRunnable {

	/**
	 * Rises once a second while a game runs (only the first in-game player counts), so 1800 means
	 * 30 minutes. It resets whenever the game list is empty.
	 */
	public static int timerRoolback = 0;
	
	@Override
	public void run() {
		for(Player p : Bukkit.getOnlinePlayers()) {
			
			if(Arrays.ingame.indexOf(p) == 0) {
				timerRoolback++;
			}
			if(Arrays.ingame.size() == 0) {
				// clear blocks placed during the game
				for (BlockState placed : Blockingame.Bplace) {
					
					Location loc = placed.getLocation();
					loc.getBlock().setType(Material.AIR);
				}
				
				// restore blocks broken during the game
				for (BlockState broken : Blockingame.Bbreak) {
					// update(true) forces the saved type back even if the block has changed since.
					broken.update(true);
				}
				timerRoolback = 0;
			}
			
			
			if(timerRoolback == 1800) {
				
				for (BlockState placed : Blockingame.Bplace) {
					Location loc = placed.getLocation();
					loc.getBlock().setType(Material.AIR);
				}
				
				for (BlockState broken : Blockingame.Bbreak) {
					broken.update(true);
				}
				timerRoolback = 0;
				
			
			}
		}
	}
	
}
