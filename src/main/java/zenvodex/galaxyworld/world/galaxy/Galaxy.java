/*
 * Galaxy contract: setupPlanets prepares the planets, buildPlanets places them; the planets list
 * is one static list shared by all implementers.
 */
package zenvodex.galaxyworld.world.galaxy;

import java.util.ArrayList;

public interface Galaxy {

	public ArrayList<Planet> planets = new ArrayList<Planet>();
	
	public void setupPlanets();
	public void buildPlanets();
}
