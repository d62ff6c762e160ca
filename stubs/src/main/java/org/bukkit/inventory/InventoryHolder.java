// Stand-in for the Bukkit 1.8 server, not the real one: what may own an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
}
