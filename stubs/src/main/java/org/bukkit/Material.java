// Stand-in for the Bukkit 1.8 server, not the real one: the materials the plugin names and the sign
// blocks, with their 1.8 ids.
package org.bukkit;

public enum Material {
	AIR(0), GOLD_ORE(14), IRON_ORE(15), COAL_ORE(16), LAPIS_ORE(21), WOOD(5), CHEST(54), DIAMOND_ORE(56),
	DIAMOND_BLOCK(57), SIGN_POST(63), WALL_SIGN(68), EMERALD_ORE(129), REDSTONE_BLOCK(152), STAINED_CLAY(159),
	DIAMOND_SWORD(276), GOLD_SWORD(283), LEATHER_CHESTPLATE(299), IRON_LEGGINGS(308), DIAMOND_BOOTS(313),
	GOLD_HELMET(314), BLAZE_ROD(369), POTION(373), NETHER_STAR(399);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/** The material with this 1.8 id, or null. */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
