/*
 * Rewards an in-game kill of an in-game player with 1 xp, then sets the killer's level from the
 * new total. The thresholds are checked lowest first, so the highest one reached is the last
 * written: at 350 xp the level is set to Bpro and then Bpro+, ending at Bpro+.
 */
package dev;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class KillInGame implements Listener {
	@EventHandler
  public void killingames(PlayerDeathEvent e){
	  Player p = e.getEntity();
	  Player k = p.getKiller();
	  if(Arrays.ingame.contains(p) && Arrays.ingame.contains(k) &&k != null){
		  Xp.addxp(k, 1.0);
		  
		  
		//Bpro
		if(Xp.getxp(k) >= 200.1) {
			Levels.setlevel(k, "Bpro");
		}
		//Bpro+
		if(Xp.getxp(k) >= 300.1) {
			Levels.setlevel(k, "Bpro+");
		}
		//Master
		if(Xp.getxp(k) >= 400.1) {
			Levels.setlevel(k, "Master");
		}
		//Master+
		if(Xp.getxp(k) >= 500.1) {
			Levels.setlevel(k, "Master+");
		}
		//Ultra
		if(Xp.getxp(k) >= 600.1) {
			Levels.setlevel(k, "Ultra");
		}
		//Ultra+
		if(Xp.getxp(k) >= 700.1) {
			Levels.setlevel(k, "Ultra+");
		}
		
	  }
	  
	
  }
}
