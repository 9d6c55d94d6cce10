/*
 * Fills the forest galaxy with planets: setupPlanets registers the available planet templates, and
 * buildPlanets then builds a random number of planets, each at a fresh location, using a template
 * picked at random. After the loop it switches the galaxy's biome to forest. setupPlanets must run
 * first, because with an empty template list r.nextInt(0) throws IllegalArgumentException.
 */
package zenvodex.galaxyworld.world.galaxy.galaxys.forest;

import zenvodex.galaxyworld.Main;
import zenvodex.galaxyworld.world.galaxy.AmbientManager;
import zenvodex.galaxyworld.world.galaxy.Galaxy;
import zenvodex.galaxyworld.world.galaxy.Planet;
import zenvodex.galaxyworld.world.galaxy.PlanetManager;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.block.Biome;

public class GalaxyForest implements Galaxy{
	
	private int MIN_PLANETS = 10;
	private ArrayList<Planet> planets = new ArrayList<Planet>();
	PlanetManager pm = new PlanetManager();
	AmbientManager am = new AmbientManager();

	@Override
	public void setupPlanets() {
		planets.add(new PlanetForest1());
		System.out.println("GalaxyForest Loaded.");

	}

	@Override
	public void buildPlanets() {
		Random r = new Random();
		// nextInt(10) yields 0 to 9, so amount runs from 10 to 19 planets.
		int amount = r.nextInt(10) + MIN_PLANETS;
		for(int i = 0; i < amount; i++){
			Location planetLoc = pm.createNextPlanetLocation(Main.getGalaxy().getNextGalaxyLocation()); 
			// Templates may repeat, since each pick is independent.
			planets.get(r.nextInt(planets.size())).build(planetLoc);
			Main.printLoadingProcess("Building Galaxy", i+1, amount);
		}
		Main.getGalaxy().changeGalaxyBiome(Biome.FOREST);
	}

}
