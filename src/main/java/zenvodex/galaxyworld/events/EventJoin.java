/*
 * Places each joining player and triggers the one-time generation of the first galaxy. It first
 * saves a spawn point above the spawn planet while no galaxy exists. It then teleports the player
 * to their saved quit location, or to that spawn. Ten ticks later, if the galaxy is still missing,
 * it kicks the player and builds the galaxy and the forest spawn planet at the origin. Only after
 * that does it mark the world as created.
 */
package zenvodex.galaxyworld.events;

import zenvodex.galaxyworld.Main;
import zenvodex.galaxyworld.Stats;
import zenvodex.galaxyworld.world.galaxy.PlanetManager;
import zenvodex.galaxyworld.world.galaxy.galaxys.forest.PlanetForestSpawn;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class EventJoin implements Listener{

	@EventHandler
	public void join(PlayerJoinEvent e){
		final Player p = e.getPlayer();
		PlanetManager pm = new PlanetManager();
		final PlanetForestSpawn pfs = new PlanetForestSpawn();
		// With the spawn planet at (0, 90, 0) this gives (0.5, 93, 0.5): centred on the block and
		// three blocks higher.
		Location sp = new Location(p.getWorld(), pm.getSpawnPlanetLocation(p.getWorld()).getX() + 0.5, pm.getSpawnPlanetLocation(p.getWorld()).getY() + 3, pm.getSpawnPlanetLocation(p.getWorld()).getZ() + 0.5);
		
		// Rewritten on every join until the galaxy exists.
		if(!Main.created){
			Main.setLocation("spawn", sp);
		}
		
		// The per-player key is the player name, written by EventQuit.
		if(Main.getLocation(p.getName()) == null){
			p.teleport(Main.getLocation("spawn"));
		}else{
			p.teleport(Main.getLocation(p.getName()));
		}

		// Runs on the main thread after 10 ticks, so generation blocks the server until it
		// finishes.
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable(){

			@Override
			public void run() {
				// Checked again inside the task because an earlier join's task may already have
				// generated the galaxy.
				if(!Main.created){
					p.kickPlayer("First Galaxy is generating. This can take up to 1 Minute... \n(See in Console)");
					System.out.println("Creating first Galaxy...");
					// The origin is stored as the next galaxy location before any galaxy is built.
					Main.getGalaxy().setNextGalaxyLocation(new Location(p.getWorld(), 0, 60, 0));
					Main.getGalaxy().generateRandomGalaxy();
					pfs.build(pm.getSpawnPlanetLocation(p.getWorld()));
					System.out.println("#########################");
					System.out.println("Galaxy has been created!");
					System.out.println("#########################");
					System.out.println("---- Debug Stats: ----");
					System.out.println("Islands: " + Stats.island);
					System.out.println("Lakes: " + Stats.lakes);
					System.out.println("Ores: " + Stats.ores);
					// Persisted to config only by Main.save when the plugin is disabled.
					Main.created = true;
				}
			}
			
		}, 10L);
	}
}
