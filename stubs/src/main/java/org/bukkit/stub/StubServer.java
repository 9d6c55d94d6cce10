// Stand-in for the Bukkit server that loads GalaxyWorld (see README): one world, and console commands.
package org.bukkit.stub;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StubServer implements Server, PluginManager, BukkitScheduler{
	public JavaPlugin plugin;
	public StubWorld world;
	private Location spawn;
	public Map<String, StubPlayer> players = new HashMap<String, StubPlayer>();
	private List<Listener> listeners = new ArrayList<Listener>();
	private List<Runnable> tasks = new ArrayList<Runnable>();

	public StubServer() throws Exception{
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		// Runs before the world exists; Bukkit enables plugins after worlds load unless plugin.yml
		// asks for startup.
		plugin.onEnable();
		world = new StubWorld("world", plugin.getDefaultWorldGenerator("world", null));
		spawn = new Location(world, 0, 64, 0);
	}

	public static void main(String[] args) throws Exception{
		StubServer server = new StubServer();
		Scanner in = new Scanner(System.in);
		String line;
		while(in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")){
			try{
				server.run(line);
			}catch(NumberFormatException e){
				System.out.println("Not a number in: " + line);
			}
			server.runTasks();
		}
		server.plugin.onDisable();
	}

	public void run(String command){
		String[] words = command.split(" +");
		StubPlayer player = words.length > 1 ? players.get(words[1]) : null;
		if(words[0].equals("join") && words.length == 2){
			player = new StubPlayer(this, words[1], spawn);
			players.put(words[1], player);
			callEvent(new PlayerJoinEvent(player, words[1] + " joined the game"));
			print(player, "joined, at");
		}else if(words[0].equals("block") && words.length == 4){
			int x = Integer.parseInt(words[1]), y = Integer.parseInt(words[2]), z = Integer.parseInt(words[3]);
			Block block = world.getBlockAt(x, y, z);
			String line = world.getName() + " " + x + " " + y + " " + z + ": " + block.getType() + " " + world.getBiome(x, z);
			if(block.getType() == Material.CHEST){
				for(ItemStack item : ((Chest) block.getState()).getInventory().getContents()){
					line += ", " + item.getType() + " x " + item.getAmount();
				}
			}
			System.out.println(line);
		}else if(!words[0].matches("quit|respawn|tp")){
			System.out.println("Unknown command: " + command + " (join, quit, respawn, tp, block or stop)");
		}else if(player == null){
			System.out.println((words.length > 1 ? words[1] : "That player") + " is not online");
		}else if(words[0].equals("quit")){
			players.remove(words[1]);
			callEvent(new PlayerQuitEvent(player, words[1] + " left the game"));
			print(player, "left, at");
		}else if(words[0].equals("respawn")){
			PlayerRespawnEvent event = new PlayerRespawnEvent(player, spawn, false);
			callEvent(event);
			player.teleport(event.getRespawnLocation());
			print(player, "respawned, at");
		}else if(words.length == 5){
			player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			print(player, "is at");
		}else{
			System.out.println("Usage: tp NAME X Y Z");
		}
	}

	private void print(StubPlayer player, String what){
		Location l = player.getLocation();
		System.out.println(player.getName() + " " + what + " " + l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ());
	}

	public void runTasks(){
		List<Runnable> due = new ArrayList<Runnable>(tasks);
		tasks.clear();
		for(Runnable task : due){
			task.run();
		}
	}

	public World getWorld(String name){ return world.getName().equals(name) ? world : null; }

	public PluginManager getPluginManager(){ return this; }

	public BukkitScheduler getScheduler(){ return this; }

	/**
	 * The plugin is ignored and listeners are never unregistered.
	 */
	public void registerEvents(Listener listener, Plugin plugin){ listeners.add(listener); }

	/**
	 * Runs handlers in registration order without priorities; getMethods finds only public ones,
	 * while Bukkit also registers non-public handlers.
	 */
	public void callEvent(Event event){
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
					try{
						method.invoke(listener, event);
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Ignores the delay: tasks wait for runTasks, and the id is the queue length, so ids repeat
	 * after each run; Bukkit waits the given ticks.
	 */
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay){
		tasks.add(task);
		return tasks.size();
	}
}
