// Stand-in for the Bukkit API's scheduler.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private long currentTick;
	private int lastId;
	// Each task's next tick, period and id.
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		// Keyed by Runnable: scheduling one twice replaces it; Bukkit keeps both tasks.
		tasks.put(task, new long[] {currentTick + delay, period, ++lastId});
		return lastId;
	}

	public void cancelTask(int id) {
		tasks.values().removeIf(times -> times[2] == id);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++, currentTick++) {
			for (Map.Entry<Runnable, long[]> task : tasks.entrySet()) {
				if (task.getValue()[0] <= currentTick) {
					task.getKey().run();
					task.getValue()[0] += task.getValue()[1];
				}
			}
		}
	}
}
