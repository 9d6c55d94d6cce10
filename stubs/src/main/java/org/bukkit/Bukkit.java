// Stand-in for Bukkit 1.8.8 (see README): only what GalaxyWorld calls.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit{
	private static Server server;

	public static Server getServer(){ return server; }
	/**
	 * Replaces any set server, unlike Bukkit, which throws.
	 */
	public static void setServer(Server s){ server = s; }
	public static PluginManager getPluginManager(){ return server.getPluginManager(); }
	public static BukkitScheduler getScheduler(){ return server.getScheduler(); }
}
