package dev;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Sends the kill notice to every in-game player. Deaths without a player killer are skipped.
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
		  // § followed by a letter sets the chat colour of the text after it.
		  all.sendMessage(""+"\u00a7"+"c"+"You Have Been Killed By "+"\u00a7"+"e"+k.getName()+" "+"\u00a7"+"a"+"With "+"{"+k.getItemInHand().getItemMeta().getDisplayName()+"}");
		  all.sendMessage("");
		  all.sendMessage(""+"\u00a7"+"e"+"You Have Killed "+"\u00a7"+"b"+p.getName());
		  all.sendMessage("");
		  // This runs only inside the loop. If no one is in game, the default death message stays.
		  e.setDeathMessage(null);
		  
	  }
	  
	  
	  
	  
  }
}
