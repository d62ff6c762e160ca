/*
 * Refreshes every recorded join sign with the configured lines and the current game player count;
 * as a BukkitRunnable it does its work only when scheduled.
 */
package dev;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.scheduler.BukkitRunnable;

public class SignUpdate extends BukkitRunnable {

  public void run() {
    for (Location location : Sh.signLocations){
      Block block = location.getBlock();
      // A sign that was broken or replaced since is skipped.
      if(!(block.getState() instanceof Sign)){
        continue;
      }
      Sign sign = (Sign)block.getState();

         sign.setLine(0, ChatColor.translateAlternateColorCodes('&', Sh.getconfig().getString("Sign.line0")));
         sign.setLine(1, ChatColor.translateAlternateColorCodes('&', Sh.getconfig().getString("Sign.line1")));
         sign.setLine(2, "§a"+Arrays.ingame.size()+"/"+4);
         // setLine changes only the BlockState snapshot; update() writes it back to the block in
         // the world.
         sign.update();
      }
    }
}
