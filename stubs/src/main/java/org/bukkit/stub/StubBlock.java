// Stand-in for a Bukkit server's block (see README): a place in a StubWorld, and its chest.
package org.bukkit.stub;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;

public class StubBlock implements Block, Chest{
	private StubWorld world;
	private List<Integer> position;

	StubBlock(StubWorld world, int x, int y, int z){
		this.world = world;
		this.position = Arrays.asList(x, y, z);
	}

	public Material getType(){
		Material type = world.blocks.get(position);
		return type == null ? Material.AIR : type;
	}

	public void setType(Material type){ world.blocks.put(position, type); }

	/**
	 * Ignores data and applyPhysics; Bukkit keeps the data value.
	 */
	public boolean setTypeIdAndData(int type, byte data, boolean applyPhysics){
		setType(StubWorld.material(type));
		return true;
	}

	public void setBiome(Biome biome){ world.biomes.put(Arrays.asList(position.get(0), position.get(2)), biome); }

	/**
	 * Every block is a Chest here; in Bukkit only chests are.
	 */
	public BlockState getState(){ return this; }

	public Inventory getInventory(){
		if(!world.chests.containsKey(position)) world.chests.put(position, new StubInventory());
		return world.chests.get(position);
	}
}
