package dev;

import org.bukkit.Bukkit;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class RooldbackTeamBlocks extends BukkitRunnable {

	/**
	 * Counts the same way as Roolback.timerRoolback: 1800 is 30 minutes.
	 * At 1800 the saved team blocks are forced back.
	 */
	public static int timerTeamBlocks = 0;
	
	public void run() {
	for(Player all : Bukkit.getOnlinePlayers()) {
		if(Arrays.ingame.indexOf(all) == 0) {
			timerTeamBlocks++;
		}
		if(Arrays.ingame.size() == 0) {
			timerTeamBlocks = 0;
			Beds.Bedred.clear();
			Beds.BedBlue.clear();
		}
		
		if(timerTeamBlocks == 1800) {
			for (BlockState teamred : Beds.Bedred) {
				
				teamred.update(true);
			}
			
			for(BlockState teamblue : Beds.BedBlue) {
				
				teamblue.update(true);
			}
			timerTeamBlocks = 0;
		}
	}
	}
}
