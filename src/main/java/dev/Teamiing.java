/*
 * Stores each player's team name in plugins/BT/Team.yml, keyed by the player's name. setteam
 * writes the file to disk on every call. getTeam reads the value back from memory.
 */
package dev;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Teamiing {
  public static File file;
  public static YamlConfiguration config;
  static {
    file = new File("plugins//BT//Team.yml");
    config = YamlConfiguration.loadConfiguration (file);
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
     public static void create() {
      if (!file.exists ()) {
         try {
            file.createNewFile ();

      }
      catch (IOException ex) {
         ex.printStackTrace();
      }
    }
  }
    /**
     * Overwrites any earlier team for this name, so a player has at most one stored team.
     */
    public static void setteam(Player p, String Team){
      config.set(p.getName()+".Team", Team);
      try {
        config.save(file);
     }
     catch (IOException ex) {
       ex.printStackTrace();
     }
   }
   /**
    * Returns null for a player who has never had a team set.
    */
   public static String getTeam(Player p){
     return config.getString(p.getName()+".Team");
   }
}
