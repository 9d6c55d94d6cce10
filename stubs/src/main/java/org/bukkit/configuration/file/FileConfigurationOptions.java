// Stand-in for Bukkit 1.8.8 (see README): only what GalaxyWorld calls.
package org.bukkit.configuration.file;

public class FileConfigurationOptions{
	/**
	 * Ignored here, whereas Bukkit copies defaults into the config.
	 */
	public FileConfigurationOptions copyDefaults(boolean value){ return this; }
}
