/*
 * Handles the capture of a team block. When a red player breaks a diamond block or a blue player
 * breaks a redstone block, the block's state is recorded, the breaker is credited through
 * Wins.setwins and both teams are told. BreakTeamblock cancels the opposite pairings on the same
 * event.
 */
package dev;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Beds implements Listener {

	/**
	 * States of captured blocks, named for the team that lost them. The lists are only appended to
	 * here.
	 */
	public static List<BlockState> Bedred = new ArrayList();
	public static List<BlockState> BedBlue = new ArrayList();

	@EventHandler
	public void breakbeds(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if ((Arrays.Teamred.contains(p)) && (e.getBlock().getType() == Material.DIAMOND_BLOCK)) {
			// The state is taken while the block still stands, so it keeps the broken block's type
			// and location.
			BedBlue.add(e.getBlock().getState());
			Wins.setwins(p, 1);
			for (Player all : Arrays.Teamred) {
				all.sendMessage("§cYou have successfully took over The Blue Team's Block!");
				all.playSound(all.getLocation(), Sound.WITHER_DEATH, 2, 2);
			}
			for (Player blue : Arrays.TeamBlue) {
				blue.sendMessage("§cYour Block has been Corrupted!");
			}
		}
		if ((Arrays.TeamBlue.contains(p)) && (e.getBlock().getType() == Material.REDSTONE_BLOCK)) {
			Bedred.add(e.getBlock().getState());
			Wins.setwins(p, 1);

			for (Player all : Arrays.TeamBlue) {
				all.sendMessage("§bYou have successfully took over The Red Team's Block!");
				all.playSound(all.getLocation(), Sound.WITHER_DEATH, 2, 2);
			}
			for (Player red : Arrays.Teamred) {
				red.sendMessage("§cYour Block has been Corrupted!");
			}
		}
	}
}
