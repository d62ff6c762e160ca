/*
 * Stores each player's experience as a decimal number in a YAML file under "<player name>.Xp". The
 * file is loaded once when the class initialises, and every addition saves the whole file at once;
 * save errors are only printed.
 */
package dev;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Xp {
    public static File file = new File("plugins//BT//Xp.yml");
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
        // The file is only created; config keeps the contents it loaded when the class
        // initialised.
        if(file.exists() == false){
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public static void addxp(Player p, double amount){
        // getDouble yields 0.0 for a missing key; for example, 2.5 plus 1.0 stores 3.5.
        double current = config.getDouble(p.getName() + ".Xp");
        double updated = current+amount;
        config.set(p.getName() + ".Xp", updated);
        try {
            config.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static double getxp(Player p){
        return config.getDouble(p.getName() + ".Xp");
    }
    
}
