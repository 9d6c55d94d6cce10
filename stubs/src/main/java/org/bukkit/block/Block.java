// Stand-in for Bukkit 1.8.8 (see README): only what GalaxyWorld calls.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block{
	Material getType();
	void setType(Material type);
	boolean setTypeIdAndData(int type, byte data, boolean applyPhysics);
	void setBiome(Biome biome);
	BlockState getState();
}
