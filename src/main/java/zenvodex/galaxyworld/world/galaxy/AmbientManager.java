/*
 * Decorates a built planet with lakes, ores, flowers, grass and trees. Ores, flowers and trees
 * draw randomly from queues that the add methods fill and the matching generate method clears, so
 * the add calls must come before each generate call. An empty queue makes nextInt(0) throw.
 * Surface height comes from scanning a column downward for grass, and lakes and ores bump the
 * Stats counters.
 */
package zenvodex.galaxyworld.world.galaxy;

import zenvodex.galaxyworld.Stats;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.TreeType;
import org.bukkit.World;

public class AmbientManager {
	
	/**
	 * These three queues are emptied at the end of the generate call that uses them.
	 */
	ArrayList<TreeType> trees = new ArrayList<TreeType>();
	ArrayList<Integer> flowers = new ArrayList<Integer>();
	ArrayList<Material> ores = new ArrayList<Material>();
	
	/**
	 * Needs planetSize above 4, otherwise nextInt gets zero or a negative bound. Example:
	 * planetSize 10 gives a radius from 4 to 9, centred on the grass surface above the planet's x
	 * and z.
	 */
	public void generateLake(Location planet, int planetSize){
		Random r = new Random();
		int bX = planet.getBlockX();
		int bZ = planet.getBlockZ();
		int bY = getHighestBlock(Material.GRASS, planet.getWorld(), bX, bZ);
        int radiusX = r.nextInt(planetSize - 4) + 4;
        int radiusZ = radiusX;
        int radiusY = 4;
		
        for(int x = bX - radiusX; x < bX + radiusX; x++){
            // Only 4 blocks up and down, so the bowl is a flattened slice of a sphere.
            for(int y = bY - radiusY; y < bY + radiusY; y++){
                for(int z = bZ - radiusZ; z < bZ + radiusZ; z++){
                    // Squared distance; because radiusX equals radiusZ, the test below compares it
                    // against radius squared without a square root.
                    double distance = ((bX - x) * (bX - x) + ((bZ - z) * (bZ - z)) + (((bY - y) * (bY - y))));
 
                    if(distance < radiusX * radiusZ){
                        Location l = new Location(planet.getWorld(), x, y, z);
                        // Only grass, dirt and stone become water, so air and other blocks inside
                        // the sphere stay as they are.
                        if(l.getBlock().getType().equals(Material.GRASS) || l.getBlock().getType().equals(Material.DIRT) || l.getBlock().getType().equals(Material.STONE)){
                            l.getBlock().setType(Material.WATER);
                        }
                    }
                }
            }
        }
        // Second pass lines the lake: water whose squared distance lies in [(r-1)^2, r^2) turns to
        // sand, for example 16 to 24 when r is 5.
        for(int x = bX - radiusX; x < bX + radiusX; x++){
            for(int y = bY - radiusY; y < bY + radiusY; y++){
                for(int z = bZ - radiusZ; z < bZ + radiusZ; z++){
                    double distance = ((bX - x) * (bX - x) + ((bZ - z) * (bZ - z)) + (((bY - y) * (bY - y))));
 
                    if(distance < radiusX * radiusZ && !(distance < (radiusX - 1) * (radiusZ - 1))){
                        Location l = new Location(planet.getWorld(), x, y, z);
                        if(l.getBlock().getType().equals(Material.WATER)){
                            l.getBlock().setType(Material.SAND);
                        }
                    }
                }
            }
        }
        
        Stats.lakes++;
	}
	
	public void addOre(Material o){
		ores.add(o);
	}
	
	public void generateOres(Location planet, int amount, int size){
		Random r = new Random();
		
		for(int i = 0; i < amount; i++){
			// The offset ranges from -(size/2) to size/2 - 1, for example -10 to 9 for a size of
			// 20.
			int x = planet.getBlockX() - (size / 2) + r.nextInt(size);
			int z = planet.getBlockZ() - (size / 2) + r.nextInt(size);
			// Needs size of at least 4 for nextInt(size / 4). For size 20 the depth below the
			// block above the grass is 4 to 8.
			int y = getHighestBlock(Material.GRASS, planet.getWorld(), x, z) - (r.nextInt(size / 4) + 4);
			Location l = new Location(planet.getWorld(), x, y, z);
			
			// Only stone is replaced, so amount counts attempts and Stats.ores counts real
			// placements.
			if(l.getBlock().getType().equals(Material.STONE)){
				l.getBlock().setType(ores.get(r.nextInt(ores.size())));
				Stats.ores++;
			}
		}
		ores.clear();
	}
	
	public void addFlower(int data){
		flowers.add(data);
	}
	
	@SuppressWarnings("deprecation")
	public void generateFlowers(Location planet, int amount, int size){
		Random r = new Random();
		
		for(int i = 0; i < amount; i++){
			int x = planet.getBlockX() - (size / 2) + r.nextInt(size);
			int z = planet.getBlockZ() - (size / 2) + r.nextInt(size);
			int flowerData = flowers.get(r.nextInt(flowers.size()));
			Location flower = new Location(planet.getWorld(), x, getHighestBlock(Material.GRASS, planet.getWorld(), x, z), z);
			// The block one above the grass is left alone when a log stands there.
			if(!flower.getBlock().getType().equals(Material.LOG)){
				flower.getBlock().setTypeIdAndData(38, (byte) flowerData, false);
			}
		}
		flowers.clear();
	}
	
	@SuppressWarnings("deprecation")
	public void generateGrass(Location planet, int amount, int size){
		Random r = new Random();
		
		for(int i = 0; i < amount; i++){
			int x = planet.getBlockX() - (size / 2) + r.nextInt(size);
			int z = planet.getBlockZ() - (size / 2) + r.nextInt(size);			
			Location grass = new Location(planet.getWorld(), x, getHighestBlock(Material.GRASS, planet.getWorld(), x, z), z);
			// Only placed into air, so an existing plant or block is kept.
			if(grass.getBlock().getType().equals(Material.AIR)){
				grass.getBlock().setTypeIdAndData(31, (byte) 1, false);
			}
		}
	}
	
	public void addTree(TreeType tree){
		trees.add(tree);
	}
	
	public void generateTrees(Location planet, int amount, int size){
		Random r = new Random();
		
		for(int i = 0; i < amount; i++){
			int x = planet.getBlockX() - (size / 2) + r.nextInt(size);
			int z = planet.getBlockZ() - (size / 2) + r.nextInt(size);	
			Location tree = new Location(planet.getWorld(), x, getHighestBlock(Material.GRASS, planet.getWorld(), x, z), z);
			// Bukkit's generateTree may place nothing when the space does not fit; its result is
			// not checked.
			tree.getWorld().generateTree(tree, trees.get(r.nextInt(trees.size())));
		}
		trees.clear();
	}
	
	/**
	 * Scans y from 256 down to 1 and returns one above the first matching block, or -1 when none
	 * is found; y 0 is never checked.
	 */
	private int getHighestBlock(Material block, World world, int x, int z){
		for(int y = 256; y > 0; y = y - 1){
			if(world.getBlockAt(x, y, z).getType().equals(block)){
				return y + 1;
			}
		}
		return -1;
	}
}
