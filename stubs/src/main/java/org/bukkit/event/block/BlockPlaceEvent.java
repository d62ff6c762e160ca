// Stand-in for the Bukkit 1.8 server, not the real one.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockPlaceEvent extends BlockEvent {
	public BlockPlaceEvent(Block block, Player player) {
		super(block, player);
	}
}
