// Stand-in for the Bukkit server API: the materials of a 1.12 server, under their legacy names.
package org.bukkit;

public enum Material {
	AIR, STONE, ACACIA_STAIRS, BIRCH_WOOD_STAIRS, BRICK_STAIRS, COBBLESTONE_STAIRS, DARK_OAK_STAIRS,
	JUNGLE_WOOD_STAIRS, NETHER_BRICK_STAIRS, WOOD_STAIRS, PURPUR_STAIRS, QUARTZ_STAIRS,
	RED_SANDSTONE_STAIRS, SANDSTONE_STAIRS, SPRUCE_WOOD_STAIRS, SMOOTH_STAIRS;

	public static Material getMaterial(String name) {
		for (Material material : values())
			if (material.name().equals(name))
				return material;
		return null;
	}

	/**
	 * Only uppercases, while Bukkit also turns whitespace into underscores.
	 */
	public static Material matchMaterial(String name) { return getMaterial(name.toUpperCase()); }
}
