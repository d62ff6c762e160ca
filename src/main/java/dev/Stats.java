/*
 * Stores each player's kill and death counts in plugins/BT/stats.yml, keyed by the player's name.
 * Each change writes the whole file to disk at once. A player with no entry reads as 0, because
 * getInt returns 0 for a missing path.
 */
package dev;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Stats {
  static File file;
  static YamlConfiguration cfg;
  
  static {
  file = new File ("plugins//BT//stats.yml");
  cfg = YamlConfiguration.loadConfiguration (file);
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
    public static void save (){
        try {
        cfg.save (file);
      } 
      catch (IOException ex) {
        ex.printStackTrace();

      }
    }
    public static YamlConfiguration getconfig() {
      return cfg;
    }
    public static void setkills(Player p){
      // Increments by reading then writing; for example, a stored Kills value of 3 becomes 4, and
      // a player with no entry goes from 0 to 1.
      int killsplayer = cfg.getInt (p.getName()+".Kills");
      int add = killsplayer + 1;
      cfg.set (p.getName()+".Kills", add);
      try {
      cfg.save (file);
      }
      catch (IOException ex) {
        ex.printStackTrace();
      }
    }
    public static int getkills(Player p){
      return cfg.getInt (p.getName()+".Kills");
    }
    /**
     * Sets the count to 0 rather than removing the key, so the player's entry stays in the file.
     */
    public static void reasetkills(Player p) {
      cfg.set (p.getName() + ".Kills", 0);
      try {
        cfg.save (file);
      }
      catch (IOException ex) {
        ex.printStackTrace();
      }
    }
    // Deaths

    public static int getdeth(Player p){
      // Paths are case-sensitive, so deaths live under "deaths" while kills use "Kills"; both the
      // reads and the writes must use the same spelling.
      return cfg.getInt (p.getName()+".deaths");
      
    }
    public static void setdeaths(Player p){
      int deathsplayer = cfg.getInt (p.getName()+".deaths");
      int add = deathsplayer + 1;
      cfg.set (p.getName()+".deaths", add);
      try {
      cfg.save (file);
      }
      catch (IOException ex) {
        ex.printStackTrace();
      }
    }
    public static void reasetdeaths(Player p){

      cfg.set (p.getName() + ".deaths", 0);
      try {
        cfg.save (file);
      }
      catch (IOException ex) {
        ex.printStackTrace();
      }
    }
  }
