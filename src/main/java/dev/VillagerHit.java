/*
 * Cancels all damage to villagers caused by another entity, whatever the damager is; damage
 * without an entity source, such as falling, is a different event and is not handled here.
 */
package dev;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class VillagerHit implements Listener{

   @EventHandler
   public void villagerhit(EntityDamageByEntityEvent event){

    if(event.getEntity().getType() == EntityType.VILLAGER){
      event.setCancelled(true);
      return;

    }

  }
}
