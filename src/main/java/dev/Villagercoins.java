/*
 * Keeps each player's coin balance in a YAML file under "<player name>.Coins". The file is loaded
 * once when the class initialises, and all methods share that one configuration. Each changing
 * method writes the whole file at once; a failed save is only printed, so the value in memory
 * still changes.
 */
package dev;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Villagercoins {

    /**
     * This path is relative to the server's working directory.
     */
    static File file = new File("plugins//BT//Villagercoins.yml");
    static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    public static void addCoins(Player p ,int amount){
        
        // getInt returns 0 for a missing key, so a player's first deposit starts from zero.
        int coins = cfg.getInt(p.getName() + ".Coins");
        int now = coins+amount;
        cfg.set(p.getName() + ".Coins",now);
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static void removeCoins(Player p, int amount){
        int coins = cfg.getInt(p.getName() + ".Coins");
        // For example, 130 coins minus 100 stores 30.
        int now = coins - amount;
        cfg.set(p.getName() + ".Coins" ,now);
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        }
    public static void setCoins(Player p, int amount){
        cfg.set(p.getName() + ".Coins",amount);
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static int getCoins(Player p){
        return cfg.getInt(p.getName() + ".Coins");
    }

    /**
     * Changes made through the returned instance reach the file only when save is called.
     */
    public static YamlConfiguration getconfig(){
        return cfg;
    }
    public static void save(){
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
}
