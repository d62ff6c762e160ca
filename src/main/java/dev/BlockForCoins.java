/*
 * Pays coins for mining ores during a game. Each listed ore type maps to a fixed amount added
 * through Villagercoins.addCoins, with a chat notice. Breaks by players outside the game list, or
 * of other blocks, pay nothing, and the break itself goes ahead.
 */
package dev;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockForCoins implements Listener {
	@EventHandler
	public void Bcoins(BlockBreakEvent e) {
		Player p = e.getPlayer();
		// A block has one type, so at most one branch below pays per break; for example, diamond
		// ore gives 200 and lapis 66.
		if (Arrays.ingame.contains(p)) {
			if (e.getBlock().getType() == Material.GOLD_ORE) {
				Villagercoins.addCoins(p, 20);
				p.sendMessage("§aYou break gold ore you got 20 coins");
			}
			if (e.getBlock().getType() == Material.COAL_ORE) {
				Villagercoins.addCoins(p, 18);
				p.sendMessage("§aYou break coal ore you got 18 coins");
			}
			if (e.getBlock().getType() == Material.IRON_ORE) {
				Villagercoins.addCoins(p, 17);
				p.sendMessage("§aYou break iron ore you got 17 coins");
			}
			if (e.getBlock().getType() == Material.EMERALD_ORE) {
				Villagercoins.addCoins(p, 60);
				p.sendMessage("§aYou break emerald ore you got 60 coins");
			}
			if (e.getBlock().getType() == Material.LAPIS_ORE) {
				Villagercoins.addCoins(p, 66);
				p.sendMessage("§aYou break lapis ore you got 66 coins");
			}
			if (e.getBlock().getType() == Material.DIAMOND_ORE) {
				Villagercoins.addCoins(p, 200);
				p.sendMessage("§aYou break Diamond ore you got 200 coins");
			}
		}
	}
}
