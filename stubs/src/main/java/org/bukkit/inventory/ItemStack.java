// Stand-in for the Bukkit 1.8 server, not the real one. getItemMeta() is a copy, null for AIR.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	/** True for an item of the same type, data and meta, which can share its slot. */
	boolean stacksWith(ItemStack other) {
		return type == other.type && durability == other.durability
				&& String.valueOf(getItemMeta()).equals(String.valueOf(other.getItemMeta()));
	}

	ItemStack withAmount(int newAmount) {
		ItemStack copy = new ItemStack(type, newAmount, durability);
		copy.meta = meta;
		return copy;
	}

	int amount() {
		return amount;
	}

	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : meta == null ? new ItemMeta() : meta.clone();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
	}

	/** True once a display name or lore is set. */
	public boolean hasItemMeta() {
		return meta != null && (meta.hasDisplayName() || meta.getLore() != null);
	}

	@Override
	public String toString() {
		return type + (durability == 0 ? "" : ":" + durability) + " x" + amount + (meta == null ? "" : meta.toString());
	}
}
