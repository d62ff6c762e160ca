/*
 * Holds game settings in GameOption.yml, loaded once when the class loads. On first run, create()
 * makes the file and writes Gamestart.Players as 1, saving at once so the default is on disk.
 */
package dev;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class GameOption {
	public static File file = new File("plugins//BT//GameOption.yml");
	public static YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

	public static void save() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static YamlConfiguration getconfig() {
		return config;
	}

	public static void create() {
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {

				e.printStackTrace();
			}
			config.set("Gamestart.Players", 1);
			save();
		}
	}
}
