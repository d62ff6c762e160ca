/*
 * Runs the plugin's game: when enabled it starts a once-a-second scoreboard refresh, prepares the
 * config stores, registers every event listener and starts the repeating game tasks, and it
 * answers player commands. Player state lives in the shared lists of Arrays (inlobby, inwaitlobby,
 * ingame, Teamred and TeamBlue), and the commands and tasks move players between them. The set
 * commands write positions into the Spawns config, and /leave and /start read those positions back
 * to teleport players. Their chat replies come from the Message config. A player who dies is
 * respawned one tick later.
 */
package dev;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Assigned only as the last step of onEnable, so it is still null while the earlier steps of
	 * that method run.
	 */
	public static Main instance;

	@Override
	public void onEnable() {
      // Delay 0 and period 20 ticks make this run about once a second. The three list checks are
      // separate ifs, so a player held in more than one list gets each matching scoreboard call in
      // turn.
      new BukkitRunnable() {
		
		@Override
		public void run() {
			for(Player all : Bukkit.getOnlinePlayers()) {
				if(Arrays.inlobby.contains(all)) {
					Scoreboards.setscoreboardLobby(all);
				}
				if(Arrays.inwaitlobby.contains(all)) {
					TeamSelector.getTemaitem(all);
					Scoreboards.setscoreboardwaitlobby(all);
				}
				if(Arrays.ingame.contains(all)) {
					Scoreboards.setscoreboardgame(all);
				}
			}
		}
	}.runTaskTimer(this, 0, 20);
		
		// The config stores are created before any listener is registered or any timed task is
		// started.
		Scoreboards.create();
		GameOption.create();
		Xp.create();
		Teamiing.create();
		TeamSelector.create();
		Message.create();
		Levels.create();
		Sh.create();
		Spawns.create();
		Wins.create();
		Boosters.create();
		
		// Registering the plugin itself is what lets nodeathscreen below receive death events.
		getServer().getPluginManager().registerEvents(this , this);
		getServer().getPluginManager().registerEvents(new Join() , this);
		getServer().getPluginManager().registerEvents(new Chat() , this);
		getServer().getPluginManager().registerEvents(new Sh() , this);
		getServer().getPluginManager().registerEvents(new TeamSelector() , this);
		getServer().getPluginManager().registerEvents(new DropItem() , this);
		getServer().getPluginManager().registerEvents(new TeamHit() , this);
		getServer().getPluginManager().registerEvents(new Boosters() , this);
		getServer().getPluginManager().registerEvents(new KillInGame() , this);
		getServer().getPluginManager().registerEvents(new Blockingame() , this);
		getServer().getPluginManager().registerEvents(new Beds() , this);
		getServer().getPluginManager().registerEvents(new BreakTeamblock() , this);
		getServer().getPluginManager().registerEvents(new VillagerMenu() , this);
		getServer().getPluginManager().registerEvents(new VillagerHit() , this);
		getServer().getPluginManager().registerEvents(new BlockForCoins() , this);
		getServer().getPluginManager().registerEvents(new Ch() , this);
		getServer().getPluginManager().registerEvents(new KillIsngameMessage() , this);
		
		// Most tasks start after 20 ticks and repeat every 20 ticks, about once a second.
		// NocommandsinGame and SignUpdate start at once and repeat every tick.
		new GameStart().runTaskTimer(this, 20, 20);
		new EndsGame().runTaskTimer(this, 20, 20);
		new Boostertimer().runTaskTimer(this, 20, 20);
		new Roolback().runTaskTimer(this, 20, 20);
		new RooldbackTeamBlocks().runTaskTimer(this, 20, 20);
		new NocommandsinGame().runTaskTimer(this, 0, 1);
		new SignUpdate().runTaskTimer(this, 0, 1);
		new RedteamWin ().runTaskTimer( this , 20 , 20);
		new BlueteamWin ().runTaskTimer( this , 20 , 20);
		
		instance = this;
	}

	/**
	 * The dead player is captured for the delayed runnable. It is handed to the scheduler as a
	 * plain Runnable with a delay of one tick.
	 */
	@EventHandler
	public void nodeathscreen(PlayerDeathEvent e) {
		Player p = e.getEntity();
		// respawn one tick later so the death screen is skipped
		Bukkit.getScheduler().scheduleSyncDelayedTask(this, new BukkitRunnable() {
			
			@Override
			public void run() {
				p.spigot().respawn();
			}
		}, 1);
	}
	/**
	 * Returns true only when parseInt accepts the whole string. For example, "12" and "-3" give
	 * true, while "1.5", "abc" and "2147483648" (past int range) give false, and so does null,
	 * because parseInt throws on it.
	 */
	public boolean isnumber(String num) {
		try {
			Integer.parseInt(num);
			return true;
		}catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * Each command name is tested in its own if, and the method always returns true, so Bukkit
	 * never falls back to printing the command's usage text.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Every command here acts on the player who sends it, so the console is turned away.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cOnly players can use this command");
			return true;
		}
		Player p =(Player ) sender;
		
		// The wand overwrites whatever sits in hotbar slot 0. Without the permission nothing
		// happens and no message is sent.
		if(command.getName().equalsIgnoreCase("chestwand")){
			if(p.hasPermission("chest.wand")) {
				ItemStack wand = new ItemStack(Material.BLAZE_ROD);
				ItemMeta meta =wand.getItemMeta();
				meta.setDisplayName("§aChest Wand");
			    wand.setItemMeta(meta);
			    p.getInventory().setItem(0, wand);
				
			}
		}
		
		// Only a player in the game list is moved. They go back to the lobby list, leave both
		// teams, are teleported to the Lobby.* position that /setlobby stores, and have health,
		// food, level, inventory and armor reset.
		if(command.getName().equalsIgnoreCase("leave")) {
			if(Arrays.ingame.contains(p)) {
				Arrays.ingame.remove(p);
				Arrays.inwaitlobby.remove(p);
				Arrays.inlobby.add(p);
				Arrays.TeamBlue.remove(p);
				Arrays.Teamred.remove(p);
				String w = Spawns.getconfig().getString("Lobby.name");
				double x = Spawns.getconfig().getDouble("Lobby.x");
				double y = Spawns.getconfig().getDouble("Lobby.y");
				double z = Spawns.getconfig().getDouble("Lobby.z");
				// Yaw and pitch are read as doubles and narrowed to float for Location. For
				// example, a stored 90.0 becomes 90.0f.
				float yaw = (float) Spawns.getconfig().getDouble("Lobby.yaw");
				float pitch = (float) Spawns.getconfig().getDouble("Lobby.pitch");
				Location loc = new Location(Bukkit.getWorld(w), x, y, z, yaw, pitch);
				p.teleport(loc);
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
				// Clears the team label that Teamiing keeps, which RedteamWin prints in its win
				// message.
				Teamiing.setteam(p, "none");
			}
		}
		
		// Every wait-lobby player is moved into the game list. Only players on Teamred or TeamBlue
		// are teleported and reset, so a player on neither team joins the game list where they
		// stand.
		if(command.getName().equalsIgnoreCase("start")) {
			if(p.hasPermission("game.start")) {
				for(Player all :Bukkit.getOnlinePlayers()) {
					if(Arrays.inwaitlobby.contains(all)) {
						Arrays.inwaitlobby.remove(all);
						Arrays.inlobby.remove(all);
						Arrays.ingame.add(all);
						// The red and blue checks are separate ifs, and each reads its own spawn
						// keys, written by /setredteamspawn or /setblueteamspawn.
						if(Arrays.Teamred.contains(all)) {
							String w = Spawns.getconfig().getString("RedteamSpawn.name");
							double x = Spawns.getconfig().getDouble("RedteamSpawn.x");
							double y = Spawns.getconfig().getDouble("RedteamSpawn.y");
							double z = Spawns.getconfig().getDouble("RedteamSpawn.z");
							float yaw = (float) Spawns.getconfig().getDouble("RedteamSpawn.yaw");
							float pitch = (float) Spawns.getconfig().getDouble("RedteamSpawn.pitch");
							Location loc = new Location(Bukkit.getWorld(w), x, y, z, yaw, pitch);
							all.teleport(loc);
							all.setMaxHealth(20);
							all.setHealth(20);
							all.setFoodLevel(20);
							all.setGameMode(GameMode.SURVIVAL);
							all.getInventory().clear();

						}
						if(Arrays.TeamBlue.contains(all)) {
							String w = Spawns.getconfig().getString("BlueteamSpawn.name");
							double x = Spawns.getconfig().getDouble("BlueteamSpawn.x");
							double y = Spawns.getconfig().getDouble("BlueteamSpawn.y");
							double z = Spawns.getconfig().getDouble("BlueteamSpawn.z");
							float yaw = (float) Spawns.getconfig().getDouble("BlueteamSpawn.yaw");
							float pitch = (float) Spawns.getconfig().getDouble("BlueteamSpawn.pitch");
							Location loc = new Location(Bukkit.getWorld(w), x, y, z, yaw, pitch);
							all.teleport(loc);
							all.setMaxHealth(20);
							all.setHealth(20);
							all.setFoodLevel(20);
							all.setGameMode(GameMode.SURVIVAL);
							all.getInventory().clear();
						}
					}
				}
			}
		}
		
		// Spawns a villager at the sender's position and gives it a visible custom name. Apart
		// from the reply, the name is the only thing that differs from /setredVillager.
		if(command.getName().equalsIgnoreCase("setbluevillager")) {
			if(p.hasPermission("blue.villager")) {
				Villager villager =(Villager) p.getLocation().getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);
				villager.addPotionEffect(new PotionEffect(PotionEffectType.SLOW , 180067 , 6776767));
				villager.setCustomName("§bBlue Villager");
				villager.setCustomNameVisible(true);
				villager.setLastDamage(0);
				villager.addPotionEffect(new PotionEffect(PotionEffectType.SLOW , 180067 , 6776767));
				p.sendMessage("§bYou Set blue Villager");
			}
		}
		
		if(command.getName().equalsIgnoreCase("setredVillager")) {
			if(p.hasPermission("red.villager")) {
				Villager villager =(Villager) p.getLocation().getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);
				villager.addPotionEffect(new PotionEffect(PotionEffectType.SLOW , 180067 , 6776767));
				villager.setCustomName("§cRed Villager");
				villager.setCustomNameVisible(true);
				villager.setLastDamage(0);
				villager.addPotionEffect(new PotionEffect(PotionEffectType.SLOW , 180067 , 6776767));
				p.sendMessage("§aYou Set red Villager");
			}
		}
		
		// Turns the block at the sender's position into a redstone block. Unlike the spawn
		// commands, the refusal text here is fixed rather than read from Message.yml.
		if(command.getName().equalsIgnoreCase("setredblock")) {
			if(p.hasPermission("setblock.red")) {
				Location loc = p.getLocation();
				loc.getBlock().setType(Material.REDSTONE_BLOCK);
				p.sendMessage("§cYou set Red Block");
			}else {
				p.sendMessage("§cYou Dont have permission");
			}
		}
		
		// Same as /setredblock but with a diamond block and its own permission.
		if(command.getName().equalsIgnoreCase("setblueblock")) {
			if(p.hasPermission("setblock.blue")) {
				Location loc = p.getLocation();
				loc.getBlock().setType(Material.DIAMOND_BLOCK);
				p.sendMessage("§bYou set Blue Block");
			}else {
				p.sendMessage("§cYou Dont have permission");
			}
		}
		
		// No permission check, so any player can open the inventory that Boosters.openboostermenu
		// builds for them.
		if(command.getName().equalsIgnoreCase("booster")) {
			p.openInventory(Boosters.openboostermenu(p));
		}
		
		// Stores the world name plus x, y, z, yaw and pitch under Lobby.*, and Spawns.save writes
		// them to disk. The reply has its &-codes turned into chat colors by
		// translateAlternateColorCodes.
		if(command.getName().equalsIgnoreCase("setlobby")) {
			if(p.hasPermission("set.lobby")) {
				Spawns.getconfig().set("Lobby.name" , p.getWorld().getName());
				Spawns.getconfig().set("Lobby.x" , p.getLocation().getX());
				Spawns.getconfig().set("Lobby.y" , p.getLocation().getY());
				Spawns.getconfig().set("Lobby.z" , p.getLocation().getZ());
				Spawns.getconfig().set("Lobby.yaw" , p.getLocation().getYaw());
				Spawns.getconfig().set("Lobby.pitch" , p.getLocation().getPitch());
				Spawns.save();
				p.sendMessage(ChatColor.translateAlternateColorCodes(
						'&', Message.getconfig().getString("setlobby.Message")));
			}else {
				p.sendMessage(ChatColor.translateAlternateColorCodes(
						'&', Message.getconfig().getString("setlobby.donthavepermissionMessage")));
			}
		}
		
		// Same shape as /setlobby, but the keys go under WaitLobby.*.
		if(command.getName().equalsIgnoreCase("setwaitlobby")) {
			if(p.hasPermission("set.waitlobby")) {
				Spawns.getconfig().set("WaitLobby.name" , p.getWorld().getName());
				Spawns.getconfig().set("WaitLobby.x" , p.getLocation().getX());
				Spawns.getconfig().set("WaitLobby.y" , p.getLocation().getY());
				Spawns.getconfig().set("WaitLobby.z" , p.getLocation().getZ());
				Spawns.getconfig().set("WaitLobby.yaw" , p.getLocation().getYaw());
				Spawns.getconfig().set("WaitLobby.pitch" , p.getLocation().getPitch());
				Spawns.save();
				p.sendMessage(ChatColor.translateAlternateColorCodes(
						'&', Message.getconfig().getString("setWaitLobby.Message")));
			}else {
				p.sendMessage(ChatColor.translateAlternateColorCodes(
						'&', Message.getconfig().getString("setWaitLobby.donthavepermissionMessage")));
			}
		}
		
		// These keys are the ones /start reads when it teleports red players.
		if(command.getName().equalsIgnoreCase("setredteamspawn")) {
			if(p.hasPermission("set.redteam")) {
				Spawns.getconfig().set("RedteamSpawn.name" , p.getWorld().getName());
				Spawns.getconfig().set("RedteamSpawn.x" , p.getLocation().getX());
				Spawns.getconfig().set("RedteamSpawn.y" , p.getLocation().getY());
				Spawns.getconfig().set("RedteamSpawn.z" , p.getLocation().getZ());
				Spawns.getconfig().set("RedteamSpawn.yaw" , p.getLocation().getYaw());
				Spawns.getconfig().set("RedteamSpawn.pitch" , p.getLocation().getPitch());
				Spawns.save();
				p.sendMessage(ChatColor.translateAlternateColorCodes(
						'&', Message.getconfig().getString("setRedteamSpawn.Message")));
			}else {
				p.sendMessage(ChatColor.translateAlternateColorCodes(
						'&', Message.getconfig().getString("setRedteamSpawn.donthavepermissionMessage")));
			}
		}
		
		// These keys are the ones /start reads when it teleports blue players.
		if(command.getName().equalsIgnoreCase("setblueteamspawn")) {
			if(p.hasPermission("set.blueteam")) {
				Spawns.getconfig().set("BlueteamSpawn.name" , p.getWorld().getName());
				Spawns.getconfig().set("BlueteamSpawn.x" , p.getLocation().getX());
				Spawns.getconfig().set("BlueteamSpawn.y" , p.getLocation().getY());
				Spawns.getconfig().set("BlueteamSpawn.z" , p.getLocation().getZ());
				Spawns.getconfig().set("BlueteamSpawn.yaw" , p.getLocation().getYaw());
				Spawns.getconfig().set("BlueteamSpawn.pitch" , p.getLocation().getPitch());
				Spawns.save();
				p.sendMessage(ChatColor.translateAlternateColorCodes(
						'&', Message.getconfig().getString("setBlueteamSpawn.Message")));
			}else {
				p.sendMessage(ChatColor.translateAlternateColorCodes(
						'&', Message.getconfig().getString("setBlueteamSpawn.donthavepermissionMessage")));
			}
		}
		// Returned for every command name, including ones matched by no branch above.
		return true;
	}
}
