/*
 * Logs the state of every block placed or broken by in-game players in survival mode into two
 * static lists, one for placements and one for breaks. Entries are only appended, never removed
 * here.
 */
package dev;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class Blockingame implements Listener {

	public static List<BlockState> Bplace = new ArrayList();
	public static List<BlockState> Bbreak = new ArrayList();

	@EventHandler
	public void blockplace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if ((Arrays.ingame.contains(p)) && (p.getGameMode() == GameMode.SURVIVAL)) {
			Bplace.add(e.getBlock().getState());
		}
	}

	@EventHandler
	public void breakblock(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if ((Arrays.ingame.contains(p)) && (p.getGameMode() == GameMode.SURVIVAL)) {
			Bbreak.add(e.getBlock().getState());
		}
	}
}
