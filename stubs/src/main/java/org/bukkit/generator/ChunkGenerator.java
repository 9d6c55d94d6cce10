// Stand-in for Bukkit 1.8.8 (see README): only what GalaxyWorld calls.
package org.bukkit.generator;

import java.util.Random;

import org.bukkit.World;

public abstract class ChunkGenerator{

	public byte[][] generateBlockSections(World world, Random random, int x, int z, BiomeGrid biomes){ return null; }

	public interface BiomeGrid{
	}
}
