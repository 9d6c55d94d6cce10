// Stand-in for Bukkit 1.8.8 (see README): only what GalaxyWorld calls.
package org.bukkit;

import org.bukkit.block.Biome;
import org.bukkit.block.Block;

public interface World{
	String getName();
	Block getBlockAt(int x, int y, int z);
	boolean generateTree(Location location, TreeType type);
	int getMaxHeight();
	Biome getBiome(int x, int z);
}
