// Stand-in for a Bukkit server's player (see README).
package org.bukkit.stub;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class StubPlayer implements Player{
	private StubServer server;
	private String name;
	private Location location;
	public String kicked;

	StubPlayer(StubServer server, String name, Location location){
		this.server = server;
		this.name = name;
		this.location = location;
	}

	public String getName(){ return name; }

	public World getWorld(){ return location.getWorld(); }

	public Location getLocation(){ return location; }

	public boolean teleport(Location location){
		this.location = location;
		return true;
	}

	/**
	 * Fires no kick or quit event, unlike Bukkit.
	 */
	public void kickPlayer(String message){
		kicked = message;
		server.players.remove(name);
		System.out.println(name + " was kicked: " + message);
	}
}
