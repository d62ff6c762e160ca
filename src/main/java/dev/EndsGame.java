package dev;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class EndsGame extends BukkitRunnable {
	/**
	 * Game time limit counted in decrements. The task lowers both counters once each run while a
	 * game runs.
	 */
	public static int timerEnd = 1800;
	public static int sec = 60;

	public void run() {
		for (final Player p : Bukkit.getOnlinePlayers()) {
			// Only the first in-game player counts, so one run lowers timerEnd by 1.
			if (Arrays.ingame.indexOf(p) == 0) {
				timerEnd--;
				sec--;
			}

			if (sec == 0) {
				sec = 60;
			}

			// With nobody in game, both counters restart, so the next game gets the full 1800.
			if (Arrays.ingame.size() == 0) {
				timerEnd = 1800;
				sec = 60;
			}
			// sec wraps back to 60 every 60 decrements. Since 1800 is a multiple of 60, timerEnd
			// reaches 0 on the same step that sec wraps.
			if ((timerEnd == 0) && (sec == 60)) {
				// iterate over a copy, players are removed from the list inside the loop
				for (Player player : new ArrayList<Player>(Arrays.ingame)) {

					Arrays.ingame.remove(player);
					Arrays.inwaitlobby.remove(player);
					Arrays.TeamBlue.remove(player);
					Arrays.Teamred.remove(player);
					Arrays.inlobby.add(player);
					player.getInventory().clear();
					ItemStack air = new ItemStack(Material.AIR);

					player.getInventory().setHelmet(air);
					player.getInventory().setChestplate(air);
					player.getInventory().setLeggings(air);
					player.getInventory().setBoots(air);

					String w = Spawns.getconfig().getString("Lobby.name");
					double x = Spawns.getconfig().getDouble("Lobby.x");
					double y = Spawns.getconfig().getDouble("Lobby.y");
					double z = Spawns.getconfig().getDouble("Lobby.z");
					float yaw = (float) Spawns.getconfig().getDouble("Lobby.yaw");
					float pitch = (float) Spawns.getconfig().getDouble("Lobby.pitch");
					Location location = new Location(Bukkit.getWorld(w), x, y, z, yaw, pitch);

					player.teleport(location);
					player.setGameMode(GameMode.SURVIVAL);

				}
				timerEnd = 1800;
				sec = 60;
			}
		}
	}
}
