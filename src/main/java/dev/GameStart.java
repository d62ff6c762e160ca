/*
 * Counts down a shared start timer while enough players wait, then moves every waiting player into
 * the game at once. Each run checks Arrays.inwaitlobby: with at least Gamestart.Players entries,
 * the timer falls by one per run. When it reaches 0, each waiting player leaves the wait and lobby
 * lists and joins Arrays.ingame. They are then teleported to their team's configured spawn, healed
 * and set to survival, and the chests in Ch.chestLocations are stocked. The timer is static so
 * other code can read it, and it returns to 40 after a start or whenever the wait list is empty.
 */
package dev;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class GameStart extends BukkitRunnable {

	
	/**
	 * Shared countdown, counted in runs. Below the player threshold it pauses at its current value
	 * instead of resetting: with Gamestart.Players at 2, if one of two players leaves at 15, it
	 * stays at 15 until a second player waits again.
	 */
	public static int timer = 40;
	@SuppressWarnings("deprecation")
	@Override
	public void run() {
		
		// Once the wait lobby empties, the next lobby starts again from 40.
		if(Arrays.inwaitlobby.size() == 0){
		timer = 40;	
		}
		// The outer loop walks online players, not the wait list, so the wait list can be edited
		// inside it during a start without disturbing the iteration.
		for(Player all : Bukkit.getOnlinePlayers()){
			
			
			if(Arrays.inwaitlobby.contains(all)){
				
			
				
				// Only the first waiting player counts, so the timer drops once per run and 40
				// lasts 40 runs.
				if(Arrays.inwaitlobby.indexOf(all) == 0 && Arrays.inwaitlobby.size() >= GameOption.getconfig().getInt("Gamestart.Players")){
					
					timer--;
					
				}
				
				// Checked for every waiting player, so the start fires in the same run that the
				// first waiting player's decrement reaches 0, whatever order the online players
				// come in.
				if(timer == 0){
					for(Player player : Bukkit.getOnlinePlayers()){
						
						if(Arrays.inwaitlobby.contains(player)){
							
							// Moving players out here empties the wait list, so later players in
							// the outer loop fail the contains check and the start runs only once.
							Arrays.inwaitlobby.remove(player);
							Arrays.ingame.add(player);
							Arrays.inlobby.remove(player);
							player.getInventory().clear();
							if(Arrays.Teamred.contains(player)){
								
								
								
								// The world is looked up by the name saved under
								// RedteamSpawn.name, and the other keys give position and facing,
								// with yaw and pitch narrowed to float.
								String w = Spawns.getconfig().getString("RedteamSpawn.name");
								double x = Spawns.getconfig().getDouble("RedteamSpawn.x");
								double y = Spawns.getconfig().getDouble("RedteamSpawn.y");
								double z = Spawns.getconfig().getDouble("RedteamSpawn.z");
								float yaw = (float) Spawns.getconfig().getDouble("RedteamSpawn.yaw");
								float pitch = (float) Spawns.getconfig().getDouble("RedteamSpawn.pitch");
								
								Location location = new Location (Bukkit.getWorld(w),x,y,z,yaw,pitch);
								player.teleport(location);
								
								player.setMaxHealth(20);
								player.setHealth(20);
								player.setFoodLevel(20);
								player.setGameMode(GameMode.SURVIVAL);
								
								// Every location in Ch.chestLocations must hold a chest block, or
								// the cast throws. The chests are refilled once per team member,
								// but setItem overwrites the same slots each time, so the result
								// matches a single fill.
								for(Location chestLocation : Ch.chestLocations) {
									
							    Chest chest = (Chest) chestLocation.getBlock().getState();
							    
							    // Items
							    ItemStack  goldSword = new ItemStack(Material.GOLD_SWORD);
							    ItemStack wood = new ItemStack(Material.WOOD,24);
							    ItemStack diamondSword = new ItemStack(Material.DIAMOND_SWORD);
							    ItemStack goldHelmet = new ItemStack(Material.GOLD_HELMET);
							    ItemStack diamondBoots = new ItemStack(Material.DIAMOND_BOOTS);
							    ItemStack leatherChestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
							    ItemStack ironLeggings = new ItemStack(Material.IRON_LEGGINGS);
							    

							    chest.getInventory().setItem(0, goldSword);
							    chest.getInventory().setItem(4, wood);
							    chest.getInventory().setItem(22, diamondSword);
							    chest.getInventory().setItem(12, goldHelmet);
							    chest.getInventory().setItem(17, diamondBoots);
							    chest.getInventory().setItem(26, leatherChestplate);
							    chest.getInventory().setItem(8, ironLeggings);

							    chest.update();
							}
							
								
							}
							
							if(Arrays.TeamBlue.contains(player)){
								
								
								
								String w = Spawns.getconfig().getString("BlueteamSpawn.name");
								double x = Spawns.getconfig().getDouble("BlueteamSpawn.x");
								double y = Spawns.getconfig().getDouble("BlueteamSpawn.y");
								double z = Spawns.getconfig().getDouble("BlueteamSpawn.z");
								float yaw = (float) Spawns.getconfig().getDouble("BlueteamSpawn.yaw");
								float pitch = (float) Spawns.getconfig().getDouble("BlueteamSpawn.pitch");
								
								Location location = new Location (Bukkit.getWorld(w),x,y,z,yaw,pitch);
								player.teleport(location);
								
								player.setMaxHealth(20);
								player.setHealth(20);
								player.setFoodLevel(20);
								player.setGameMode(GameMode.SURVIVAL);
								
								for(Location chestLocation : Ch.chestLocations) {
									
							    Chest chest = (Chest) chestLocation.getBlock().getState();
							    
							    // Items
							    ItemStack  goldSword = new ItemStack(Material.GOLD_SWORD);
							    ItemStack wood = new ItemStack(Material.WOOD,24);
							    ItemStack diamondSword = new ItemStack(Material.DIAMOND_SWORD);
							    ItemStack goldHelmet = new ItemStack(Material.GOLD_HELMET);
							    ItemStack diamondBoots = new ItemStack(Material.DIAMOND_BOOTS);
							    ItemStack leatherChestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
							    ItemStack ironLeggings = new ItemStack(Material.IRON_LEGGINGS);
							    

							    chest.getInventory().setItem(0, goldSword);
							    chest.getInventory().setItem(4, wood);
							    chest.getInventory().setItem(22, diamondSword);
							    chest.getInventory().setItem(12, goldHelmet);
							    chest.getInventory().setItem(17, diamondBoots);
							    chest.getInventory().setItem(26, leatherChestplate);
							    chest.getInventory().setItem(8, ironLeggings);

							    chest.update();
							}
							
							
								
							}
							// Players in neither team list still enter the game with a cleared
							// inventory and survival mode, but they are not teleported.
							player.setGameMode(GameMode.SURVIVAL);
							
							
						}
						
					}
					
					// Reset only after every waiting player has been moved, so the next countdown
					// begins from 40.
					timer = 40;
					
				}
				
			}
			
		}
		
		
	}

}
