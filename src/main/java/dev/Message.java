/*
 * Holds the plugin's chat replies in a YAML file that is loaded once into a static config when the
 * class is first used. Main's set commands read these replies through getconfig, and create writes
 * the defaults only when the file is missing.
 */
package dev;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Message {

	public static File file = new File("plugins//BT//Message.yml");
	public static YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
	  
	  public static void save() {
		 try {
			 config.save(file);
		 }catch(IOException e) {
			 e.printStackTrace();
		 }
	  }
	public static YamlConfiguration getconfig() {  
		return config;
	}
	
	/**
	 * An existing file is left as it is, so any key missing from it reads back as null from
	 * getString.
	 */
	public static void create() {
		if(!file.exists()){
			
			try {
			file.createNewFile();
			}catch(IOException e) {
				e.printStackTrace();
			}
			
			
			config.set("setlobby.Message" , "&aYou set Mainlobby");
			config.set("setlobby.donthavepermissionMessage" , "&cYou Dont Have Permission");
			
			config.set("setWaitLobby.Message" , "&aYou Set Wait Lobby For Game");
			config.set("setWaitLobby.donthavepermissionMessage" , "&cYou Dont Have Permission");
		
			config.set("setRedteamSpawn.Message" , "&aYou Set Redteam Spawn");
			config.set("setRedteamSpawn.donthavepermissionMessage" , "&cYou Dont Have Permission");
			
			config.set("setBlueteamSpawn.Message" , "&bYou set Blue Blueteam Spawn");
			config.set("setBlueteamSpawn.donthavepermissionMessage" , "&cYou Dont Have Permission");
			save();
		} 
	}
	
}
