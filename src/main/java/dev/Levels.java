/*
 * Stores each player's level name in a YAML file under plugins/BT, keyed by player name as
 * name.Level. The file is loaded once when the class is first used and is shared through the
 * static config. setlevel writes and saves at once, and getlevel reads the value back, giving null
 * for a name never set.
 */
package dev;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Levels {
	public static File file = new File("plugins//BT//Levels.yml");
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
	
	if(!file.exists()){
		
		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	
}
	
public static void setlevel(Player p, String level){
	
	config.set(p.getName()+".Level", level);
	
	try {
		config.save(file);
	} catch (IOException e) {
		e.printStackTrace();
	}
	
	
}

public static String getlevel(Player p){
	
	return config.getString(p.getName() + ".Level");
}

}
