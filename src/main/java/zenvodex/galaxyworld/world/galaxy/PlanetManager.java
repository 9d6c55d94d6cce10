/*
 * Provides the geometry helpers that planets are built from. Layered cuboids come from material
 * and height pairs queued by addMaterialToCube and consumed, then cleared, by buildCube. Spherical
 * islands get three material bands. Random offsets place the next planet, and a fixed location
 * serves as the spawn planet.
 */
package zenvodex.galaxyworld.world.galaxy;

import zenvodex.galaxyworld.Stats;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class PlanetManager {
	
	private ArrayList<Material> blocks = new ArrayList<Material>();
	private ArrayList<Integer> level = new ArrayList<Integer>();

	
	/**
	 * Each pair becomes one layer of l block rows, stacked bottom-up in call order.
	 */
	public void addMaterialToCube(Material m, int l){
		blocks.add(m);
		level.add(l);
	}
	
	/**
	 * One x/z/y cursor runs across all layers, so each layer starts where the last ended. x counts
	 * up to width-1 and z up to length-1 before y advances. Example: length 3, width 3, level 2
	 * places 18 blocks on two heights, with x and z offsets from -1 to 1.
	 */
	public void buildCube(Location loc, int length, int width, boolean ores){	
		int x = 0, y = 0, z = 0;
		for(int l = 0; l < level.size(); l++){	
			for(int i = 0; i < length * width * level.get(l); i++){
				Location newLoc = new Location(loc.getWorld(), loc.getBlockX() + (x - (length / 2)), loc.getBlockY() + y, loc.getBlockZ() + (z - (width / 2)));
				newLoc.getBlock().setType(blocks.get(l));
				if(x == width - 1 & z == length - 1){
					y++; x = 0; z = 0;
				}else{
					if(x == width - 1){
						x = 0; z++;
					}else{
						x++;
					}
				}
			}
		}
		blocks.clear();
		level.clear();
	}
	
	public Location createNextPlanetLocation(Location loc){
		int x = loc.getBlockX();
		int y = loc.getBlockY();
		int z = loc.getBlockZ();
		int newX, newY, newZ = 0;
		Random r = new Random();
		// x and z each move by -49 to 49, and y only rises, by 0 to 29.
		if(r.nextBoolean()){
			newX = x + r.nextInt(50);
		}else{
			newX = x - r.nextInt(50);
		}
		
		if(r.nextBoolean()){
			newZ = z + r.nextInt(50);
		}else{
			newZ = z - r.nextInt(50);
		}
		newY = r.nextInt(30) + y;
		
		return new Location(loc.getWorld(), newX, newY, newZ);
	}
	
	/**
	 * Fills blocks whose squared distance is below radius squared; with hollow set, only the outer
	 * one-block shell is filled. Blocks above bY+1 are never set. Example: radius 5 at y 60 gives
	 * underground at 55-58, middle at 59-60 and surface at 61.
	 */
	public void buildIsland(Location center, int radius, boolean hollow, Material underground, Material middle, Material surface){
		int bX = center.getBlockX();
		int bY = center.getBlockY();
		int bZ = center.getBlockZ();
		for(int x = bX - radius; x < bX + radius; x++)
        {
            for(int y = bY - radius; y < bY + radius; y++)
            {
                for(int z = bZ - radius; z < bZ + radius; z++)
                {
                    double distance = ((bX - x) * (bX - x) + ((bZ - z) * (bZ - z)) + (((bY - y) * (bY - y))));
 
                    if(distance < radius * radius && !(hollow && distance < ((radius - 1) * (radius - 1))))
                    {
                        Location l = new Location(center.getWorld(), x, y, z);
                        if(y < bY - 1){
                        	l.getBlock().setType(underground);
                        }else if(y < bY + 1){
                        	l.getBlock().setType(middle);
                        }else if(y < bY + 2){
                        	l.getBlock().setType(surface);
                        }
                    }
                }
            }
        }
        Stats.island++;
	}
	
	/**
	 * Fixed at (0, 90, 0); EventJoin derives the spawn point and the spawn planet's build location
	 * from it.
	 */
	public Location getSpawnPlanetLocation(World world){
		return new Location(world, 0, 90, 0);
	}
}
