/*
 * Sends each respawning player to the location that Main.getLocation returns for the key spawn.
 */
package zenvodex.galaxyworld.events;

import zenvodex.galaxyworld.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class EventRespawn implements Listener{

	@EventHandler
	public void respawn(PlayerRespawnEvent e){
		e.setRespawnLocation(Main.getLocation("spawn"));
	}
}
