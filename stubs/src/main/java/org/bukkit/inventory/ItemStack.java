// Stand-in for Bukkit 1.8.8 (see README): only what GalaxyWorld calls.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack{
	private Material type;
	private int amount;

	public ItemStack(Material type, int amount){ this.type = type; this.amount = amount; }

	public Material getType(){ return type; }
	public int getAmount(){ return amount; }
}
