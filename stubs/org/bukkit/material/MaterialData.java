// Stand-in for the Bukkit server API: a material with its legacy data value.
package org.bukkit.material;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class MaterialData {
	private final Material type;
	private final byte data;

	public MaterialData(Material type, byte data) {
		this.type = type;
		this.data = data;
	}

	public ItemStack toItemStack() { return new ItemStack(type, data); }
}
