/*
 * Holds plugins/BT/Spawns.yml, which other classes read spawn points from, such as the WaitLobby.*
 * keys used by Sh.
 */
package dev;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Spawns {
  public static File file;
  public static YamlConfiguration config;
  static {
    file = new File ("plugins//BT//Spawns.yml");
    config = YamlConfiguration.loadConfiguration(file);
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
     * Only creates an empty file; no default keys are written, so spawn points must be added to
     * the file before they are read.
     */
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
}
