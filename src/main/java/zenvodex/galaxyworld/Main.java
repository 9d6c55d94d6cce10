/*
 * Bukkit plugin entry point that wires the galaxy world together. On enable it copies the default
 * config, reads whether the first galaxy already exists, builds the GalaxyManager and registers
 * the join, quit and respawn listeners. On disable it writes that flag back. It supplies Generator
 * as the world generator and keeps named player locations in a separate Locations.yml file. Its
 * static fields are the shared state that the listeners and generators read through the static
 * getters.
 */
package zenvodex.galaxyworld;

import zenvodex.galaxyworld.events.EventJoin;
import zenvodex.galaxyworld.events.EventQuit;
import zenvodex.galaxyworld.events.EventRespawn;
import zenvodex.galaxyworld.world.Generator;
import zenvodex.galaxyworld.world.galaxy.GalaxyManager;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.generator.ChunkGenerator;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	Logger logger = Logger.getLogger("Minecraft"); 	
	private static Main instance;
	
	private static GalaxyManager galaxy;
	/**
	 * Relative path, so it resolves against the server's working directory; the YAML is loaded
	 * when the class is initialised, before onEnable runs.
	 */
	public static File fileLoc = new File("plugins/GalaxyWorld", "Locations.yml");
	public static FileConfiguration loc = YamlConfiguration.loadConfiguration(fileLoc);
	/**
	 * Stays false until EventJoin finishes the first galaxy; update reads it from config and save
	 * persists it.
	 */
	public static boolean created = false;
	
	public void onDisable(){
		System.out.println("========================");
		System.out.println("Disable GalaxyWorld");
		save();
		System.out.println("Done.");
		System.out.println("========================");
	}
	
	public void onEnable(){
		System.out.println("========================");
		System.out.println("Enable GalaxyWorld");
		System.out.println("INFO: To use this plugin, you need to add a world generator called: \"GalaxyWorld\" in spigot.yml.");
		loadConfig();
		update();
				
		// Built before the listeners are registered, because EventJoin calls getGalaxy as soon as
		// a player joins.
		galaxy = new GalaxyManager();
		galaxy.setupGalaxys();
		
		// Set before registering listeners so the delayed task in EventJoin can schedule against
		// getInstance.
		instance = this;
		getServer().getPluginManager().registerEvents(this, this);
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new EventJoin(), this);
		pm.registerEvents(new EventQuit(), this);
		pm.registerEvents(new EventRespawn(), this);
		
		System.out.println("Done.");
		System.out.println("========================");
	}
	
	/**
	 * Bukkit asks for this when a world names this plugin as its generator; the world name and id
	 * are ignored and each call returns a new Generator.
	 */
	public ChunkGenerator getDefaultWorldGenerator(String world, String id){
		return new Generator(this);
	}
	
	public static Main getInstance(){
		return instance;
	}
	
	public static GalaxyManager getGalaxy(){
		return galaxy;
	}
	
	public void loadConfig(){
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	public void update(){
		created = getConfig().getBoolean("first_galaxy.created");
	}
	
	public void save(){
		getConfig().set("first_galaxy.created", created);
		saveConfig();
	}
	
	/**
	 * The world key acts as the existence marker; missing coordinate keys read as 0, and the world
	 * is resolved by name at call time.
	 */
	public static Location getLocation(String name){
		if(loc.getString(name + ".world") == null)
			return null;
		else{
			return new Location(Bukkit.getServer().getWorld(loc.getString(name + ".world")), loc.getDouble(name + ".x"), loc.getDouble(name + ".y"), loc.getDouble(name + ".z"), (float) loc.getDouble(name + ".yaw"), (float) loc.getDouble(name + ".pitch"));
		}
	}
	
	/**
	 * Stores six keys under the given name and rewrites the whole file on every call; a save
	 * failure is only printed, so the value stays in memory.
	 */
	public static void setLocation(String name, Location location){
		String prefix = name + ".";
		loc.set(prefix + "world", location.getWorld().getName());
		loc.set(prefix + "x", location.getX());
		loc.set(prefix + "y", location.getY());
		loc.set(prefix + "z", location.getZ());
		loc.set(prefix + "yaw", location.getYaw());
		loc.set(prefix + "pitch", location.getPitch());
		try {
			loc.save(fileLoc);
		} catch (IOException e) {
			System.out.println("WARNING: Can not save Location: " + name);
			e.printStackTrace();
		}
	}
	
	public static void printLoadingProcess(String type, double done, double needed){
		DecimalFormat df = new DecimalFormat("#");
		// Example: done 1 and needed 3 give (100 / 3) * 1 = 33.33, printed as "33%" because the
		// "#" pattern keeps no decimals.
		double pro = (100 / needed) * done;
		System.out.println(type + ": " + df.format(pro) + "%");
	}
}
