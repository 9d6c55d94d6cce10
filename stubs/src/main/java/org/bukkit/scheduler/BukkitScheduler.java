// Stand-in for Bukkit 1.8.8 (see README): only what GalaxyWorld calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler{
	int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay);
}
