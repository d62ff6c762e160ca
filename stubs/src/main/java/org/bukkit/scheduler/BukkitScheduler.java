// Stand-in for the Bukkit 1.8 server, not the real one: tasks wait in a queue ordered by the tick
// they are due, those due on one tick in the order they were scheduled; a task never runs inside the
// call that schedules it, and one that throws is printed and keeps its schedule.
package org.bukkit.scheduler;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final String pluginName;
	private final PrintStream out;
	private final PriorityQueue<Task> queue = new PriorityQueue<>(
			Comparator.comparingLong((Task task) -> task.due).thenComparingInt(task -> task.id));
	private final List<Task> added = new ArrayList<>();
	private long currentTick;
	private int lastId;

	public BukkitScheduler(String pluginName, PrintStream out) {
		this.pluginName = pluginName;
		this.out = out;
	}

	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		added.add(new Task(++lastId, task, currentTick + Math.max(1, delay), period));
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		runTaskTimer(plugin, task, delay, 0);
	}

	/** One server tick: runs every task that is due. */
	public void tick() {
		currentTick++;
		queue.addAll(added);
		added.clear();
		List<Task> again = new ArrayList<>();
		while (!queue.isEmpty() && queue.peek().due <= currentTick) {
			Task task = queue.poll();
			try {
				task.runnable.run();
			} catch (RuntimeException e) {
				out.println("Task #" + task.id + " for " + pluginName + " generated an exception");
				e.printStackTrace(out);
			}
			if (task.period > 0) {
				task.due += task.period;
				again.add(task);
			}
		}
		queue.addAll(again);
	}

	private static class Task {
		final int id;
		final Runnable runnable;
		long due;
		final long period;

		Task(int id, Runnable runnable, long due, long period) {
			this.id = id;
			this.runnable = runnable;
			this.due = due;
			this.period = period;
		}
	}
}
