/*
 * Cancels damage between two players who are both in the red team list or both in the blue team
 * list, and tells the attacker why. Damage is allowed when the damager entity is not itself a
 * Player, or when the two players are on different teams or on none.
 */
package dev;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class TeamHit implements Listener{

   @EventHandler
   public void onteamshoot(EntityDamageByEntityEvent event){
      // only player-versus-player damage is relevant here
      if(!(event.getEntity() instanceof Player) || !(event.getDamager() instanceof Player)){
        return;
      }
      Player victim = (Player) event.getEntity();
      Player attacker = (Player) event.getDamager();
     // The red and blue checks are separate, and each cancels only when both players are found in
     // the same list.
     if(Arrays.Teamred.contains(victim) && Arrays.Teamred.contains(attacker)){
        event.setCancelled(true);
        attacker.sendMessage("§cYou Cant Hit Your Teamer");

     }
     if(Arrays.TeamBlue.contains(victim) && Arrays.TeamBlue.contains(attacker)){
        event.setCancelled(true);
        attacker.sendMessage("§bYou Cant Hit Your Teamer");

     }

   }
}
