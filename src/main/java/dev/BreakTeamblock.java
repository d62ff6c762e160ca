/*
 * Protects each team's own block: a red player breaking a redstone block, or a blue player
 * breaking a diamond block, has the break cancelled, so a team can only take the other team's
 * block.
 */
package dev;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BreakTeamblock implements Listener {
	@EventHandler
	public void breakownteamblock(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if ((Arrays.Teamred.contains(p)) && (e.getBlock().getType() == Material.REDSTONE_BLOCK)) {
			e.setCancelled(true);
		}

		if ((Arrays.TeamBlue.contains(p)) && (e.getBlock().getType() == Material.DIAMOND_BLOCK)) {
			e.setCancelled(true);
		}
	}
}
