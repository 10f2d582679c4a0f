// Stand-in for the Bukkit server API: a world's blocks and entities, held in memory.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;

public class World {
	private final Map<Location, Block> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(new Location(this, x, y, z), key -> new Block(this, x, y, z));
	}

	/**
	 * This stub always spawns an ArmorStand, whereas Bukkit spawns the entity type given.
	 */
	public <T extends Entity> T spawn(Location location, Class<T> type) {
		ArmorStand stand = new ArmorStand(location.clone());
		entities.add(stand);
		return type.cast(stand);
	}

	public List<Entity> getEntities() { return entities; }
}
