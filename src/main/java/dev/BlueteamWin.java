/*
 * Repeating task that ends the game for the blue side once the red team list is empty. The counter
 * bluewin rises during each run, and a firework sound plays when it reaches 2. At 4, every in-game
 * player is moved back to the lobby, reset, teleported to the Lobby point from Spawns and given
 * team none, and the counter returns to 0.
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

public class BlueteamWin extends BukkitRunnable {
	public static int bluewin = 0;

	public void run() {
		for (Player all : Bukkit.getOnlinePlayers()) {
			if (Arrays.ingame.contains(all)) {
				if (Arrays.Teamred.size() == 0) {
					// The increment sits inside the per-player loop, so one run adds one for each
					// online in-game player. With two such players and no red players, the first
					// run ends at 2 and the second at 4.
					bluewin++;
				}
				if (bluewin == 2) {
					all.playSound(all.getLocation(), Sound.FIREWORK_LARGE_BLAST2, 1, 1);
				}
				if (bluewin == 4) {
					// iterate over a copy, players are removed from the list inside the loop
					for (Player player : new ArrayList<Player>(Arrays.ingame)) {
						// Each player gets a message with their own name and team, read before the
						// team is set to none at the end of the loop.
						player.sendMessage("§a" + player.getName() + " §6Won The Game From Team " + "§b" + Teamiing.getTeam(player));
						Arrays.ingame.remove(player);
						Arrays.inwaitlobby.remove(player);

						Arrays.TeamBlue.remove(player);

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
						Location location = new Location(Bukkit.getWorld(w), x, y, z, yaw, pitch);
						player.teleport(location);

						Teamiing.setteam(player, "none");
					}
					bluewin = 0;
				}
			}
		}
	}
}
