package res.ultimatechairs.Main;

import org.bukkit.Material;

/**
 * Stair types, each with a name to try when the server does not know the constant's own name.
 */
public enum XMaterial {
	ACACIA_STAIRS(4,"ACACIA_STAIRS"), 
	BIRCH_STAIRS(0, "BIRCH_WOOD_STAIRS"), 
	BRICK_STAIRS(0, "BRICK_STAIRS"), 
	COBBLESTONE_STAIRS (0, "COBBLESTONE_STAIRS" ),
	DARK_OAK_STAIRS(0,  "DARK_OAK_STAIRS" ),
	/**
	 * An empty name here means there is no other name to try.
	 */
	DARK_PRISMARINE_STAIRS(0, "" ),
	JUNGLE_STAIRS(0, "JUNGLE_WOOD_STAIRS" ),
	NETHER_BRICK_STAIRS(0,"NETHER_BRICK_STAIRS" ),
	OAK_STAIRS(0, "WOOD_STAIRS"),
	PRISMARINE_BRICK_STAIRS(0, ""),
	PRISMARINE_STAIRS(0, ""),
	PURPUR_STAIRS(0, "PURPUR_STAIRS"),
	QUARTZ_STAIRS(0, "QUARTZ_STAIRS"),
	RED_SANDSTONE_STAIRS(0, "RED_SANDSTONE_STAIRS"),
	SANDSTONE_STAIRS(0, "SANDSTONE_STAIRS"),
	SPRUCE_STAIRS(0, "SPRUCE_WOOD_STAIRS"),
	STONE_BRICK_STAIRS (0, "SMOOTH_STAIRS"),
	SMOOTH_SANDSTONE_STAIRS(0, ""),
	SMOOTH_QUARTZ_STAIRS(0, ""),
	STONE_STAIRS(0, ""),
	END_STONE_BRICK_STAIRS(0, ""),
	RED_NETHER_BRICK_STAIRS(0, ""),

	POLISHED_ANDESITE_STAIRS(0, ""),
	SMOOTH_RED_SANDSTONE_STAIRS(0, ""),
	ANDESITE_STAIRS(0, ""),
	POLISHED_GRANITE_STAIRS(0, ""),
	MOSSY_COBBLESTONE_STAIRS(0, ""),
	GRANITE_STAIRS(0, ""),
	MOSSY_STONE_BRICK_STAIRS(0, ""),
	DIORITE_STAIRS(0, ""),
	;

	
	/**
	 * Only names[0] is read.
	 */
	String[] names;
	/**
	 * Stored but never read.
	 */
	int data;

	XMaterial(int data, String... names) {
		this.names = names;
		this.data = data;
	}

	/**
	 * Checks whether the server knows the material RED_WOOL.
	 * 
	 * @return true if RED_WOOL exists, else false
	 */
	public static boolean isNewVersion() {
		Material mat = Material.getMaterial("RED_WOOL");
		if(mat != null) {
			return true;
		}
		
		return false;
	}

	/**
	 * Parses this XMaterial to a material, trying the constant's own name first
	 * and the legacy name otherwise.
	 *
	 * @return the material
	 */
	public Material parseMaterial() {
		// The constant name is tried first, and names[0] is used only when that fails.
		Material mat = Material.matchMaterial(toString());
		if (mat != null) {
			return mat;
		}
		return Material.matchMaterial(names[0]);
	}
}
