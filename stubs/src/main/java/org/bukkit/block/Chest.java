// Stand-in for Bukkit 1.8.8 (see README): only what GalaxyWorld calls.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public interface Chest extends BlockState{
	Inventory getInventory();
}
