/*
 * Contract for a planet that builds itself around a given location.
 */
package zenvodex.galaxyworld.world.galaxy;

import org.bukkit.Location;

public interface Planet{
	
	public void build(Location planet);
}
