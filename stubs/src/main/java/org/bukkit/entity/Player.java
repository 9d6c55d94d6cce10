// Stand-in for Bukkit 1.8.8 (see README): only what GalaxyWorld calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Player{
	String getName();
	World getWorld();
	Location getLocation();
	boolean teleport(Location location);
	void kickPlayer(String message);
}
