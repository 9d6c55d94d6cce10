// Stand-in for Bukkit 1.8.8 (see README): only what GalaxyWorld calls.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server{
	World getWorld(String name);
	PluginManager getPluginManager();
	BukkitScheduler getScheduler();
}
