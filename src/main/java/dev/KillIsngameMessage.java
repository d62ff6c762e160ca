package dev;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Tells the in-game victim who killed them, and the in-game killer whom they killed. Deaths without
 * a player killer are skipped.
 */
public class KillIsngameMessage implements Listener {
	@EventHandler
  public void killingame(PlayerDeathEvent e){
	  
	  Player p = e.getEntity();
	  Player k = p.getKiller();
	  
	  // Deaths without a player killer get no kill message
	  if(k == null){
		  return;
	  }
	  
	  for(Player all : Arrays.ingame){
		  all.sendMessage("");
		  // § followed by a letter sets the chat colour of the text after it. An empty hand has no
		  // meta, and shows as {null} like an unnamed item.
		  if(all == p){
		  all.sendMessage(""+"\u00a7"+"c"+"You Have Been Killed By "+"\u00a7"+"e"+k.getName()+" "+"\u00a7"+"a"+"With "+"{"+(k.getItemInHand().hasItemMeta() ? k.getItemInHand().getItemMeta().getDisplayName() : null)+"}");
		  }
		  all.sendMessage("");
		  if(all == k){
		  all.sendMessage(""+"\u00a7"+"e"+"You Have Killed "+"\u00a7"+"b"+p.getName());
		  }
		  all.sendMessage("");
		  // This runs only inside the loop. If no one is in game, the default death message stays.
		  e.setDeathMessage(null);
		  
	  }
	  
	  
	  
	  
  }
}
