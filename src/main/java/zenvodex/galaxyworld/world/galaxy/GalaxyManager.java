/*
 * Keeps the registry of galaxy types and the position where the next galaxy goes. setupGalaxys
 * must run first; it registers the forest galaxy and sets up its planets. generateRandomGalaxy
 * then builds a random registered type. changeGalaxyBiome recolours a 160-block square centred on
 * the stored position.
 */
package zenvodex.galaxyworld.world.galaxy;

import zenvodex.galaxyworld.Main;
import zenvodex.galaxyworld.world.galaxy.galaxys.forest.GalaxyForest;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.block.Biome;

public class GalaxyManager{

	private ArrayList<Galaxy> galaxys = new ArrayList<Galaxy>();
	private Location locationNextGalaxy;
	
	/**
	 * Each call adds another forest galaxy. The progress line for one galaxy reads (100 / 1) * 1 =
	 * 100%.
	 */
	public void setupGalaxys(){
		galaxys.add(new GalaxyForest());
		for(int i = 0; i < galaxys.size(); i++){
			galaxys.get(i).setupPlanets();
			Main.printLoadingProcess("Loading Galaxys", i + 1, galaxys.size());
		}
		System.out.println("Galaxys Loaded.");
	}
	
	public void createNextGalaxyLocation(Location loc){
		// The next slot is 160 blocks further along x, matching the width of the biome square.
		this.locationNextGalaxy = new Location(loc.getWorld(), loc.getX() + 160, loc.getY(), loc.getZ());
	}
	
	public void setNextGalaxyLocation(Location loc){
		this.locationNextGalaxy = loc;
	}
	
	public Location getNextGalaxyLocation(){
		return this.locationNextGalaxy;
	}
	
	/**
	 * Throws when no galaxy is registered, since nextInt(0) is invalid.
	 */
	public void generateRandomGalaxy(){
		Random rn = new Random();
		galaxys.get(rn.nextInt(galaxys.size())).buildPlanets();
	}
	
	public void changeGalaxyBiome(Biome biome){
		// The corner is the centre minus 80 on x and z, so the loops cover centre-80 to centre+79
		// at all 256 heights. locationNextGalaxy must already be set.
		Location corner = new Location(locationNextGalaxy.getWorld(), locationNextGalaxy.getBlockX() - 80, 0, locationNextGalaxy.getBlockZ() - 80);
		System.out.println("Changing Biome...");
		for(int x = 0; x < 160; x = x + 1){
			for(int y = 0; y < 256; y = y + 1){
				for(int z = 0; z < 160; z = z + 1){
					Location block = new Location(corner.getWorld(), corner.getBlockX() + x, corner.getBlockY() + y, corner.getBlockZ() + z);
					block.getBlock().setBiome(biome);					
				}
			}
		}
		System.out.println("Biome changed.");
	}
}
