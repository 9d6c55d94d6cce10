/*
 * Builds the spawn platform. It places a chest stocked with starter items, lays a 7-size wood cube
 * and then a 5-size cobblestone cube at the location, and sets a torch at each corner. Finally it
 * places obsidian at the spawn location given by PlanetManager.
 */
package zenvodex.galaxyworld.world.galaxy.galaxys.forest;

import zenvodex.galaxyworld.world.galaxy.Planet;
import zenvodex.galaxyworld.world.galaxy.PlanetManager;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class PlanetForestSpawn implements Planet{

	PlanetManager pm = new PlanetManager();
	
	@Override
	public void build(Location location) {
		// The torches sit one block above the location, offset by plus or minus 3 on X and Z; for
		// a location at (0,64,0) they go to (3,65,-3), (-3,65,-3), (-3,65,3) and (3,65,3).
		Location t1 = new Location(location.getWorld(), location.getX() + 3, location.getY() + 1, location.getZ() - 3);
		Location t2 = new Location(location.getWorld(), location.getX() - 3, location.getY() + 1, location.getZ() - 3);
		Location t3 = new Location(location.getWorld(), location.getX() - 3, location.getY() + 1, location.getZ() + 3);
		Location t4 = new Location(location.getWorld(), location.getX() + 3, location.getY() + 1, location.getZ() + 3);
		// The chest goes one block up and two blocks toward +Z from the location.
		Location c = new Location(location.getWorld(), location.getX(), location.getY() + 1, location.getZ() + 2);
		Block block =  c.getBlock();
		// The block must become a chest before its state is read, or the cast to Chest fails.
		c.getBlock().setType(Material.CHEST);
		Chest chest = (Chest) block.getState();
		Inventory inv = chest.getInventory();
		inv.addItem(
			new ItemStack(Material.SAND, 16),
			new ItemStack(Material.COBBLESTONE, 10),
			new ItemStack(Material.LOG, 5),
			new ItemStack(Material.LAVA_BUCKET, 1),
			new ItemStack(Material.WATER_BUCKET, 1),
			new ItemStack(Material.GRAVEL, 2),
			new ItemStack(Material.OBSIDIAN, 9)
		);
		// The cube material is set before each buildCube call, so the first cube is wood and the
		// second is cobblestone.
		pm.addMaterialToCube(Material.WOOD, 1);
		pm.buildCube(location, 7, 7, false);
		pm.addMaterialToCube(Material.COBBLESTONE, 1);
		pm.buildCube(location, 5, 5, false);
		t1.getBlock().setType(Material.TORCH);
		t2.getBlock().setType(Material.TORCH);
		t3.getBlock().setType(Material.TORCH);
		t4.getBlock().setType(Material.TORCH);
		// This location comes from PlanetManager and is separate from the location passed in.
		pm.getSpawnPlanetLocation(location.getWorld()).getBlock().setType(Material.OBSIDIAN);
		System.out.println("Spawn created.");
	}

}
