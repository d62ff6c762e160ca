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
      Player damage = (Player) event.getEntity();
      Player player = (Player) event.getDamager();
     // Cancels the hit when attacker and victim are in the same team list. Cross-team and teamless
     // hits go through, and the message goes to the attacker.
     if(Arrays.Teamred.contains(damage) && Arrays.Teamred.contains(player)){
        event.setCancelled(true);
        player.sendMessage("§cYou Cant Hit Your Teamer");

     }
     if(Arrays.TeamBlue.contains(damage) && Arrays.TeamBlue.contains(player)){
        event.setCancelled(true);
        player.sendMessage("§bYou Cant Hit Your Teamer");

     }

   }
}
