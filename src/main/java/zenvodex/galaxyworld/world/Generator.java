/*
 * Chunk generator that leaves every chunk empty by returning one null section per 16 blocks of
 * world height.
 */
package zenvodex.galaxyworld.world;

import zenvodex.galaxyworld.Main;

import java.util.Random;

import org.bukkit.World;
import org.bukkit.generator.ChunkGenerator;

public class Generator extends ChunkGenerator{

	public Generator(Main plugin){
	}

	@Override
	public byte[][] generateBlockSections(World world, Random random, int x, int z, BiomeGrid biomes){
		return new byte[world.getMaxHeight() / 16][];
	}
}
