// Stand-in for Bukkit 1.8.8 (see README): only what GalaxyWorld calls.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory{
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
	ItemStack[] getContents();
}
