/*
 * Builds one forest planet from stone, dirt and grass, with a random size. It sometimes adds a
 * lake. It then registers ores, tree types and flowers on the shared AmbientManager and generates
 * each kind around the same location.
 */
package zenvodex.galaxyworld.world.galaxy.galaxys.forest;

import zenvodex.galaxyworld.world.galaxy.AmbientManager;
import zenvodex.galaxyworld.world.galaxy.Planet;
import zenvodex.galaxyworld.world.galaxy.PlanetManager;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.TreeType;

public class PlanetForest1 implements Planet{
	
	private PlanetManager pm = new PlanetManager();
	private AmbientManager am = new AmbientManager();

	@Override
	public void build(Location location) {
		Random r = new Random();
		// Size runs from 5 to 14, and the same value sizes the lake.
		int planetSize = r.nextInt(10) + 5;
		pm.buildIsland(location, planetSize, false, Material.STONE, Material.DIRT, Material.GRASS);
		// nextInt(10) yields 0 to 9, so a lake appears on about one planet in ten.
		if(r.nextInt(10) == 5){
			am.generateLake(location, planetSize);
		}
		// The ore kinds are registered before generateOres, which places them around the location.
		am.addOre(Material.IRON_ORE);
		am.addOre(Material.COAL_ORE);
		am.addOre(Material.REDSTONE_ORE);
		am.addOre(Material.LAPIS_ORE);
		am.addOre(Material.GOLD_ORE);
		am.addOre(Material.DIAMOND_ORE);
		am.generateOres(location, 50, 30);
		am.addTree(TreeType.TREE);
		am.addTree(TreeType.BIG_TREE);
		am.addTree(TreeType.BIRCH);
		am.generateTrees(location, 30, 30);
		am.generateGrass(location, 300, 30);
		am.addFlower(0);
		am.addFlower(1);
		am.addFlower(2);
		am.addFlower(3);
		am.addFlower(4);
		am.addFlower(5);
		am.addFlower(6);
		am.addFlower(7);
		am.addFlower(8);
		am.generateFlowers(location, 20, 30);
	}

}
