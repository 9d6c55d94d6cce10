// Stand-in for Bukkit 1.8.8 (see README): only what GalaxyWorld calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.generator.ChunkGenerator;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin{
	private Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private File configFile = new File("plugins/" + description.get("name"), "config.yml");
	private FileConfiguration config;

	public void onEnable(){}

	public void onDisable(){}

	public ChunkGenerator getDefaultWorldGenerator(String worldName, String id){ return null; }

	public FileConfiguration getConfig(){
		// Reads only the disk file; Bukkit also adds the jar's config.yml as defaults.
		if(config == null) config = YamlConfiguration.loadConfiguration(configFile);
		return config;
	}

	public void saveConfig(){
		try{
			getConfig().save(configFile);
		}catch(IOException e){
			System.out.println("Could not save config to " + configFile);
		}
	}

	public Server getServer(){ return Bukkit.getServer(); }
}
