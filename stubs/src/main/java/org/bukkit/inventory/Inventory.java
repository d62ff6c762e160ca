// Stand-in for the Bukkit 1.8 server, not the real one: numbered slots under a title; an empty slot
// reads as an AIR stack.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;

public class Inventory {
	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name) {
		items = new ItemStack[size];
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public ItemStack getItem(int index) {
		return items[index] == null ? new ItemStack(Material.AIR) : items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	/**
	 * Tops up the slots that hold the same item, then fills the free ones, 64 to a slot (the
	 * stand-in knows no smaller stacks); gives back, by argument index, what did not fit.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			int amount = add[i].amount();
			for (int pass = 0; pass < 2; pass++) {
				for (int slot = 0; slot < items.length && amount > 0; slot++) {
					boolean empty = getItem(slot).getType() == Material.AIR;
					if (pass == 0 ? !empty && items[slot].stacksWith(add[i]) : empty) {
						int held = empty ? 0 : items[slot].amount();
						int moved = Math.min(amount, 64 - held);
						items[slot] = add[i].withAmount(held + moved);
						amount -= moved;
					}
				}
			}
			if (amount > 0) {
				left.put(i, add[i].withAmount(amount));
			}
		}
		return left;
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	/** The first slot that holds nothing, or -1. */
	public int firstEmpty() {
		for (int i = 0; i < items.length; i++) {
			if (getItem(i).getType() == Material.AIR) {
				return i;
			}
		}
		return -1;
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	/** The title, then a line for each slot that holds something. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(name);
		for (int i = 0; i < items.length; i++) {
			if (getItem(i).getType() != Material.AIR) {
				text.append("\n  slot ").append(i).append(": ").append(items[i]);
			}
		}
		return text.toString();
	}
}
