/*
 * Ends a game in red's favor once the blue team list is empty. It counts up a shared counter, then
 * sends every in-game player back to the lobby with their state reset and their team cleared.
 */
package dev;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class RedteamWin extends BukkitRunnable{
	
	/**
	 * Rises once per in-game player on each run, not once per run. With two in-game players and no
	 * blue players, one run takes it to 1 and then 2, so the second player hears the blast. The
	 * next run takes it to 3 and then 4, which ends the game.
	 */
	public static int redwin = 0;

	public void run() {
		for(Player all : Bukkit.getOnlinePlayers()) {
			if(Arrays.ingame.contains(all)) {
			if(Arrays.TeamBlue.size() == 0) {
				redwin++;
				}
			if(redwin == 2) {
				all.playSound(all.getLocation(), Sound.FIREWORK_LARGE_BLAST2, 1f, 1f);
				}
			if(redwin == 4) {
				// Loops over a copy because each player is removed from Arrays.ingame inside the
				// loop.
				for(Player player : new ArrayList<Player>(Arrays.ingame)) {
				player.sendMessage("§a" + player.getName() + " §6Won The Game From Team " + "§b" + Teamiing.getTeam(player));
				Arrays.ingame.remove(player);
				Arrays.inwaitlobby.remove(player);
				Arrays.Teamred.remove(player);
				Arrays.inlobby.add(player);
				player.setGameMode(GameMode.SURVIVAL);
				player.setMaxHealth(20);
				player.setHealth(20);
				player.setFoodLevel(20);
				player.setLevel(0);
				player.getInventory().clear();
				ItemStack air = new ItemStack(Material.AIR);
				player.getInventory().setHelmet(air);
				player.getInventory().setLeggings(air);
				player.getInventory().setChestplate(air);
				player.getInventory().setBoots(air);
				String w = Spawns.getconfig().getString("Lobby.name");
				double x = Spawns.getconfig().getDouble("Lobby.x");
				double y = Spawns.getconfig().getDouble("Lobby.y");
				double z = Spawns.getconfig().getDouble("Lobby.z");
				float yaw = (float) Spawns.getconfig().getDouble("Lobby.yaw");
				float pitch = (float) Spawns.getconfig().getDouble("Lobby.pitch");
				Location loc = new Location(Bukkit.getWorld(w), x, y, z, yaw, pitch);
				player.teleport(loc);
				Teamiing.setteam(player, "none");
				}
				redwin = 0;
				}
			}
		}
	}
}
