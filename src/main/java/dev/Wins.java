/*
 * Stores each player's win count in a YAML file under "<player name>.Wins", loaded once when the
 * class initialises and saved after every update. create only makes an empty file when none
 * exists; it does not reload the configuration.
 */
package dev;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Wins {
    public static File file = new File("plugins//BT//Wins.yml");
    public static YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

    public static void save(){
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static YamlConfiguration getconfig(){
        return config;
    }
    public static void create(){
        if(file.exists() == false){
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * This adds to the stored count rather than replacing it: with 3 wins and an amount of 1, it
     * stores 4.
     */
    public static void setwins(Player p, int amount){
        int current = config.getInt(p.getName() + ".Wins");
        int updated = current+amount;
        config.set(p.getName() + ".Wins", updated);
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static int getwins(Player p){
        // Players with no entry read as 0.
        return config.getInt(p.getName() + ".Wins");
    }
    
}
