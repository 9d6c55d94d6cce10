/*
 * Saves each quitting player's location under their name, but only after the first galaxy exists,
 * so EventJoin can return them there.
 */
package zenvodex.galaxyworld.events;

import zenvodex.galaxyworld.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class EventQuit implements Listener{
	
	@EventHandler
	public void quit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		if(Main.created){
			Main.setLocation(p.getName(), p.getLocation());
		}
	}
}
