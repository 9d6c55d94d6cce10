// Stand-in for Bukkit 1.8.8 (see README): only what GalaxyWorld calls.
package org.bukkit;

public enum Material{
	AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), WOOD(5), WATER(8), SAND(12), GRAVEL(13), GOLD_ORE(14), IRON_ORE(15),
	COAL_ORE(16), LOG(17), LEAVES(18), LAPIS_ORE(21), LONG_GRASS(31), RED_ROSE(38), OBSIDIAN(49), TORCH(50), CHEST(54),
	DIAMOND_ORE(56), REDSTONE_ORE(73), WATER_BUCKET(326), LAVA_BUCKET(327);

	private int id;

	Material(int id){ this.id = id; }

	public int getId(){ return id; }
}
