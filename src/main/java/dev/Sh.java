/*
 * Turns signs into join points for the game. A sign whose first line is typed as [BT] is rewritten
 * with the two lines from plugins/BT/Sign.yml and a player count out of 4, and its location is
 * recorded for SignUpdate to refresh. Right-clicking a sign whose first line matches the
 * configured line0 moves a lobby player into the waiting lobby, but only while the game list is
 * empty, and teleports them to the WaitLobby point from Spawns.yml.
 */
package dev;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Sh implements Listener {

  public static File file;
  public static YamlConfiguration config;
  /**
   * Held only in memory, so recorded signs are forgotten on restart; editing the same block into a
   * join sign twice adds its location twice.
   */
  public static ArrayList<Location> signLocations;
  static {
    file = new File ("plugins//BT//Sign.yml");
    config = YamlConfiguration.loadConfiguration (file);
    signLocations = new ArrayList<>();
  }
  public static void save (){
        try {
        config.save (file);
      } 
      catch (IOException ex) {
        ex.printStackTrace();

      }
    }
    public static YamlConfiguration getconfig() {
      return config;
    }

    /**
     * As in the other config classes, the defaults are written only when Sign.yml does not exist
     * yet.
     */
    public static void create() {
      if (!file.exists ()) {
         try {
            file.createNewFile ();

      }
      catch (IOException ex) {
         ex.printStackTrace();
      }
      config.set("Sign.line0", "&6BT Wars");
      config.set("Sign.line1", "&aJoin");
      save();

    }
  }
  @EventHandler
     public void sh(SignChangeEvent event){
       if(event.getLine(0).equalsIgnoreCase("[BT]")){
          signLocations.add(event.getBlock().getLocation());
         event.setLine(0, ChatColor.translateAlternateColorCodes('&', getconfig().getString("Sign.line0")));
         event.setLine(1, ChatColor.translateAlternateColorCodes('&', getconfig().getString("Sign.line1")));
         // The capacity shown is the fixed number 4, and the count is the size of the game list at
         // the moment the sign is placed.
         event.setLine(2, "§a"+Arrays.ingame.size()+"/"+4);
         
     }
   }
   @EventHandler
    public void onclicksign(PlayerInteractEvent event) {
    Player p = event.getPlayer();
      if (event.getAction() == Action.RIGHT_CLICK_BLOCK ){
         if(event.getClickedBlock().getState() instanceof Sign){
           Sign sign = (Sign) event.getClickedBlock().getState();
            // Join signs are recognised only by their first line matching the translated line0
            // text, so any sign with that first line works, whether or not its location was
            // recorded.
            if (sign.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',getconfig().getString("Sign.line0")))){

              // Only lobby players are moved, and only while no game runs. They go to the wait-lobby
              // list and are teleported to WaitLobby from Spawns.yml.
              if(Arrays.inlobby.contains(p) && Arrays.ingame.isEmpty()){
                  // The player is taken out of the lobby list before being added to the
                  // waiting-lobby list, so they are never in both lists.
                  Arrays.inlobby.remove(p);
                  Arrays.inwaitlobby.add(p);
                  Arrays.ingame.remove(p);
                  String worldName = Spawns.getconfig().getString("WaitLobby.name");
                  double x = Spawns.getconfig().getDouble("WaitLobby.x");
                  double y= Spawns.getconfig().getDouble("WaitLobby.y");
                  double z = Spawns.getconfig().getDouble("WaitLobby.z");
                  float yaw = (float) Spawns.getconfig().getDouble("WaitLobby.yaw");
                  float pitch = (float) Spawns.getconfig().getDouble("WaitLobby.pitch");
                  // Bukkit.getWorld returns null when no loaded world has that name, so
                  // WaitLobby.name in Spawns.yml must name a loaded world.
                  Location waitlobby = new Location(Bukkit.getWorld(worldName), x, y, z, yaw, pitch);
                  p.teleport(waitlobby);
                  // The joining player is already in the waiting-lobby list at this point, so they
                  // get the join message too.
                  for(Player all: Arrays.inwaitlobby){
                    all.sendMessage("§a"+p.getName()+" "+"§6Joined The Game");
                  }
               }
               // These checks run after the join block and do not depend on it; with 4 players in
               // the game both messages are sent.
               if(!Arrays.ingame.isEmpty()){
                  p.sendMessage("§aThe Game Is Alredy Started");
                }
               if(Arrays.ingame.size() == 4){
                  p.sendMessage("§cThe Game Is Full");
               }
          }
        }
      }
    }
}
