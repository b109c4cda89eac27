// Stand-in for the Bukkit API's scheduler: runs repeating tasks as the server's ticks advance.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private long currentTick;
	/** Each task with the tick it runs next and its period. */
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.put(task, new long[] {currentTick + delay, period});
		return tasks.size();
	}

	/** The server runs the given number of ticks. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++, currentTick++) {
			for (Map.Entry<Runnable, long[]> task : new ArrayList<>(tasks.entrySet())) {
				if (task.getValue()[0] <= currentTick) {
					task.getKey().run();
					task.getValue()[0] += task.getValue()[1];
				}
			}
		}
	}
}
