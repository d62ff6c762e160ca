/*
 * Builds an item stack of the given material and amount, with its display name set to the given
 * text, as used for the booster menu potions.
 */
package dev;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CreateItems {

	public static ItemStack cr(Material item, int amount, String name) {
		ItemStack stack = new ItemStack(item, amount);
		ItemMeta meta = stack.getItemMeta();
		meta.setDisplayName(name);
		stack.setItemMeta(meta);
		return stack;

	}
}
