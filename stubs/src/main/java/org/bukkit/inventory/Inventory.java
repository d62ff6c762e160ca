// Stand-in for the Bukkit 1.8 server, not the real one: numbered slots under a title; an empty slot
// reads as an AIR stack.
package org.bukkit.inventory;

import java.util.Arrays;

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
