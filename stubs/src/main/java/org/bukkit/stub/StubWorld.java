// Stand-in for a Bukkit server's world (see README): blocks, biomes and chests kept in memory.
package org.bukkit.stub;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.TreeType;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.generator.ChunkGenerator;

public class StubWorld implements World{
	private String name;
	private ChunkGenerator generator;
	private Set<List<Integer>> chunks = new HashSet<List<Integer>>();
	Map<List<Integer>, Material> blocks = new HashMap<List<Integer>, Material>();
	Map<List<Integer>, Biome> biomes = new HashMap<List<Integer>, Biome>();
	Map<List<Integer>, StubInventory> chests = new HashMap<List<Integer>, StubInventory>();

	public StubWorld(String name, ChunkGenerator generator){
		this.name = name;
		this.generator = generator;
	}

	static Material material(int id){
		for(Material m : Material.values()){
			if(m.getId() == id) return m;
		}
		throw new IllegalArgumentException("No material with id " + id);
	}

	public String getName(){ return name; }

	public int getMaxHeight(){ return 256; }

	public Biome getBiome(int x, int z){
		Biome biome = biomes.get(Arrays.asList(x, z));
		return biome == null ? Biome.PLAINS : biome;
	}

	public Block getBlockAt(int x, int y, int z){
		int cx = x >> 4, cz = z >> 4;
		if(chunks.add(Arrays.asList(cx, cz))){
			// Each chunk gets an unseeded Random, unlike Bukkit, which seeds it from the world
			// seed and chunk.
			byte[][] sections = generator.generateBlockSections(this, new Random(), cx, cz, new ChunkGenerator.BiomeGrid(){});
			for(int s = 0; sections != null && s < sections.length; s++){
				for(int i = 0; sections[s] != null && i < 4096; i++){
					if(sections[s][i] != 0) blocks.put(Arrays.asList(cx * 16 + (i & 15), s * 16 + (i >> 8), cz * 16 + (i >> 4 & 15)), material(sections[s][i] & 255));
				}
			}
		}
		return new StubBlock(this, x, y, z);
	}

	/**
	 * Ignores the type and free space: four logs and a leaf on grass or dirt; Bukkit grows the
	 * given tree's shape.
	 */
	public boolean generateTree(Location location, TreeType type){
		int x = location.getBlockX(), y = location.getBlockY(), z = location.getBlockZ();
		Material ground = getBlockAt(x, y - 1, z).getType();
		if(ground != Material.GRASS && ground != Material.DIRT) return false;
		for(int i = 0; i < 4; i++){
			getBlockAt(x, y + i, z).setType(Material.LOG);
		}
		getBlockAt(x, y + 4, z).setType(Material.LEAVES);
		return true;
	}
}
