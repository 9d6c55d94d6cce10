// Stand-in for a Bukkit server's chest inventory (see README).
package org.bukkit.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StubInventory implements Inventory{
	private List<ItemStack> items = new ArrayList<ItemStack>();

	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks){
		items.addAll(Arrays.asList(stacks));
		return new HashMap<Integer, ItemStack>();
	}

	/**
	 * Only added stacks, unmerged; Bukkit returns every slot, empties as null.
	 */
	public ItemStack[] getContents(){ return items.toArray(new ItemStack[0]); }
}
