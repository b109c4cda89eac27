// Stand-in for the Bukkit API's scheduler.
package org.bukkit.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private long currentTick;
	// Each task's next tick and period.
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();

	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.put(task, new long[] {currentTick + delay, period});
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
