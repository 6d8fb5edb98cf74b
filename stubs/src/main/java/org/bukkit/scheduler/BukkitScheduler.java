// Stand-in for the Bukkit API, written from how the Calculator plugin calls it; not the real API.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	/** Runs the task on the server's main thread once delay ticks have passed. */
	int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay);
}
