// Stand-in for the Bukkit 1.8 server, not the real one: an item's display name and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * Bukkit's ItemMeta is an interface obtained from the ItemFactory; here it is a plain class.
 */
public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return (displayName == null ? "" : " \"" + displayName + "\"") + (lore == null ? "" : " " + lore);
	}
}
