// Stand-in for Bukkit 1.8.8 (see README): only what GalaxyWorld calls.
package org.bukkit.block;

public enum Biome{ PLAINS, FOREST }
