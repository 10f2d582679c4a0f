// Stand-in for the Bukkit server API: runs tasks when their tick comes.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long now;

	/**
	 * Reusing a Runnable replaces its task, while Bukkit adds a second one.
	 */
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long ticks) { tasks.put(task, now + ticks); }

	public void tick() {
		now++;
		for (Map.Entry<Runnable, Long> task : new ArrayList<>(tasks.entrySet()))
			if (task.getValue() <= now) {
				tasks.remove(task.getKey());
				task.getKey().run();
			}
	}
}
