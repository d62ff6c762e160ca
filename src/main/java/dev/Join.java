/*
 * Keeps the player lists in Arrays in step with joins, respawns and quits, and sends each player
 * to the matching spawn read from Spawns. A join places the player in the lobby list with a
 * cleared kit and seeds Levels and Xp entries for names not yet stored. A respawn may first return
 * an in-game player to the lobby at game end, then applies the team rules, and finally sends
 * anyone now in the lobby list to the lobby. This order lets the earlier steps decide the outcome
 * of the last one. A quit removes the player from every list.
 */
package dev;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class Join implements Listener{
	@EventHandler
	public void jooinserver (PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		String w = Spawns.getconfig().getString("Lobby.name");
		double x = Spawns.getconfig().getDouble("Lobby.x");
		double y = Spawns.getconfig().getDouble("Lobby.y");
		double z = Spawns.getconfig().getDouble("Lobby.z");
		float yaw = (float) Spawns.getconfig().getDouble("Lobby.yaw");
		float pitch = (float) Spawns.getconfig().getDouble("Lobby.pitch");
		
		// The lobby position comes from the Lobby keys, and the world is found by the name under
		// Lobby.name.
		Location location = new Location (Bukkit.getWorld(w),x,y,z,yaw,pitch);
		p.teleport(location);
		
		// Joining drops the player from the wait and game lists, so a rejoin always starts in the
		// lobby with no team.
		Teamiing.setteam(p, "none");
		Arrays.inlobby.add(p);
		Arrays.inwaitlobby.remove(p);
		Arrays.ingame.remove(p);
		p.setGameMode(GameMode.SURVIVAL);
		p.setMaxHealth(20);
		p.setHealth(20);
		p.setFoodLevel(20);
		p.setLevel(0);
		p.getInventory().clear();
		ItemStack air = new ItemStack(Material.AIR);
	      p.getInventory().setHelmet(air);
	      p.getInventory().setLeggings(air);
	      p.getInventory().setChestplate(air);
	      p.getInventory().setBoots(air);
		// Levels stores entries under name.Level, so a section with the player's name means they
		// were seen before; new names start at BT1 with 0 xp.
		if(!Levels.getconfig().contains(p.getName())){
			Levels.setlevel(p, "BT1");
		}
		if(!Xp.getconfig().contains(p.getName())){
			Xp.addxp(p, 0.0);
		}
		
		
	}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void respawn(PlayerRespawnEvent e){
		Player p = e.getPlayer();
		
		
	
		
		
		// Game-end return: an in-game player goes back to the lobby lists with a reset state only
		// when EndsGame.timerEnd is 0 and EndsGame.sec is exactly 60. The method does not return
		// here, so the checks below still run.
		if(Arrays.ingame.contains(p)){

			if(EndsGame.timerEnd == 0){
		 if(EndsGame.sec == 60){
			 
				Arrays.ingame.remove(p);
				Arrays.inwaitlobby.remove(p);
				Arrays.TeamBlue.remove(p);
				Arrays.Teamred.remove(p);
				Arrays.inlobby.add(p);
				p.setGameMode(GameMode.SURVIVAL);
				p.setMaxHealth(20);
				p.setHealth(20);
				p.setFoodLevel(20);
				p.setLevel(0);
				p.getInventory().clear();
				ItemStack air = new ItemStack(Material.AIR);
			      p.getInventory().setHelmet(air);
			      p.getInventory().setLeggings(air);
			      p.getInventory().setChestplate(air);
			      p.getInventory().setBoots(air);
				String w = Spawns.getconfig().getString("Lobby.name");
				double x = Spawns.getconfig().getDouble("Lobby.x");
				double y = Spawns.getconfig().getDouble("Lobby.y");
				double z = Spawns.getconfig().getDouble("Lobby.z");
				float yaw = (float) Spawns.getconfig().getDouble("Lobby.yaw");
				float pitch = (float) Spawns.getconfig().getDouble("Lobby.pitch");
				
				Location location = new Location (Bukkit.getWorld(w),x,y,z,yaw,pitch);
				
				e.setRespawnLocation(location);
				p.setGameMode(GameMode.SURVIVAL);
				
			 
		 }
	}
	}
		
		// For each online player on the blue list while Beds.Bedred is non-empty, every red-team
		// player is sent to the lobby, dropped from the game lists and given no team. The red list
		// is copied before the loop because entries are removed from it inside.
		for(Player all : Bukkit.getOnlinePlayers()){
			
			
			if(Arrays.TeamBlue.contains(all) && !Beds.Bedred.isEmpty()){
				
					for(Player red : new ArrayList<Player>(Arrays.Teamred)){
					
				Arrays.Teamred.remove(red);
				Arrays.ingame.remove(red);
				Arrays.inwaitlobby.remove(red);
				Arrays.inlobby.add(red);
				
				String w = Spawns.getconfig().getString("Lobby.name");
				double x = Spawns.getconfig().getDouble("Lobby.x");
				double y = Spawns.getconfig().getDouble("Lobby.y");
				double z = Spawns.getconfig().getDouble("Lobby.z");
				float yaw = (float) Spawns.getconfig().getDouble("Lobby.yaw");
				float pitch = (float) Spawns.getconfig().getDouble("Lobby.pitch");
				
				Location location = new Location (Bukkit.getWorld(w),x,y,z,yaw,pitch);
				
				red.teleport(location);
				red.setMaxHealth(20);
				red.setHealth(20);
				red.setFoodLevel(20);
				red.setLevel(0);
				red.setGameMode(GameMode.SURVIVAL);
				red.getInventory().clear();
				ItemStack air = new ItemStack(Material.AIR);
			      red.getInventory().setHelmet(air);
			      red.getInventory().setLeggings(air);
			      red.getInventory().setChestplate(air);
			      red.getInventory().setBoots(air);
			      Teamiing.setteam(red, "none");
					}
				// Skips the blue respawn branch for this iteration only; once the red list is
				// empty, later iterations move nobody but still take this path.
				continue;
			}
			// Checked once per online player, so the blue spawn is set and the inventory cleared
			// repeatedly, with the same result each time.
			if(Arrays.TeamBlue.contains(p)){
				String w = Spawns.getconfig().getString("BlueteamSpawn.name");
				double x = Spawns.getconfig().getDouble("BlueteamSpawn.x");
				double y = Spawns.getconfig().getDouble("BlueteamSpawn.y");
				double z = Spawns.getconfig().getDouble("BlueteamSpawn.z");
				float yaw = (float) Spawns.getconfig().getDouble("BlueteamSpawn.yaw");
				float pitch = (float) Spawns.getconfig().getDouble("BlueteamSpawn.pitch");
				
				Location location = new Location (Bukkit.getWorld(w),x,y,z,yaw,pitch);
				
				e.setRespawnLocation(location);
				p.setGameMode(GameMode.SURVIVAL);
				p.getInventory().clear();
				ItemStack air = new ItemStack(Material.AIR);
			      p.getInventory().setHelmet(air);
			      p.getInventory().setLeggings(air);
			      p.getInventory().setChestplate(air);
			      p.getInventory().setBoots(air);
						
			}
			
		}
		// Mirrors the loop above with the colours swapped and runs after it. A red player already
		// moved to the lobby there is no longer in Arrays.Teamred, so the red spawn branch below
		// skips them.
		for(Player all : Bukkit.getOnlinePlayers()){
			
			
			if(Arrays.Teamred.contains(all) && !Beds.BedBlue.isEmpty()){
				
					for(Player blue : new ArrayList<Player>(Arrays.TeamBlue)){
					
				Arrays.TeamBlue.remove(blue);
				Arrays.ingame.remove(blue);
				Arrays.inwaitlobby.remove(blue);
				Arrays.inlobby.add(blue);
				
				String w = Spawns.getconfig().getString("Lobby.name");
				double x = Spawns.getconfig().getDouble("Lobby.x");
				double y = Spawns.getconfig().getDouble("Lobby.y");
				double z = Spawns.getconfig().getDouble("Lobby.z");
				float yaw = (float) Spawns.getconfig().getDouble("Lobby.yaw");
				float pitch = (float) Spawns.getconfig().getDouble("Lobby.pitch");
				
				Location location = new Location (Bukkit.getWorld(w),x,y,z,yaw,pitch);
				
				blue.teleport(location);
				blue.setMaxHealth(20);
				blue.setHealth(20);
				blue.setFoodLevel(20);
				blue.setLevel(0);
				blue.setGameMode(GameMode.SURVIVAL);
				blue.getInventory().clear();
				ItemStack air = new ItemStack(Material.AIR);
			      blue.getInventory().setHelmet(air);
			      blue.getInventory().setLeggings(air);
			      blue.getInventory().setChestplate(air);
			      blue.getInventory().setBoots(air);
			      Teamiing.setteam(blue, "none");
					}
				continue;
			}
					if(Arrays.Teamred.contains(p)){
						String w = Spawns.getconfig().getString("RedteamSpawn.name");
						double x = Spawns.getconfig().getDouble("RedteamSpawn.x");
						double y = Spawns.getconfig().getDouble("RedteamSpawn.y");
						double z = Spawns.getconfig().getDouble("RedteamSpawn.z");
						float yaw = (float) Spawns.getconfig().getDouble("RedteamSpawn.yaw");
						float pitch = (float) Spawns.getconfig().getDouble("RedteamSpawn.pitch");
						
						Location location = new Location (Bukkit.getWorld(w),x,y,z,yaw,pitch);
						
						e.setRespawnLocation(location);
						p.setGameMode(GameMode.SURVIVAL);
						p.getInventory().clear();
						ItemStack air = new ItemStack(Material.AIR);
					      p.getInventory().setHelmet(air);
					      p.getInventory().setLeggings(air);
					      p.getInventory().setChestplate(air);
					      p.getInventory().setBoots(air);
								
					}
			
		}
		// Runs last so it catches players placed in the lobby list by the game-end or team steps
		// above, respawning them at the lobby.
		if(Arrays.inlobby.contains(p)){
			
			String w = Spawns.getconfig().getString("Lobby.name");
			double x = Spawns.getconfig().getDouble("Lobby.x");
			double y = Spawns.getconfig().getDouble("Lobby.y");
			double z = Spawns.getconfig().getDouble("Lobby.z");
			float yaw = (float) Spawns.getconfig().getDouble("Lobby.yaw");
			float pitch = (float) Spawns.getconfig().getDouble("Lobby.pitch");
			
			Location location = new Location (Bukkit.getWorld(w),x,y,z,yaw,pitch);
			
			e.setRespawnLocation(location);
			p.setMaxHealth(20);
			p.setHealth(20);
			p.setFoodLevel(20);
			p.setLevel(0);
			p.setGameMode(GameMode.SURVIVAL);
			
			
		}
			
		
}
	


		
		
	
	@EventHandler
	public void quitserver(PlayerQuitEvent e){
		Player p = e.getPlayer();
		
		// Clears the player from every list so lobby counts and the start countdown no longer
		// include them.
		Arrays.inwaitlobby.remove(p);
		Arrays.ingame.remove(p);
		Arrays.inlobby.remove(p);
		Teamiing.setteam(p, "none");
		
		
		Arrays.Teamred.remove(p);
		Arrays.TeamBlue.remove(p);
		
	
		
		
	}
	
}
