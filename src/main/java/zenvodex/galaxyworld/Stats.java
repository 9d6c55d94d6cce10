/*
 * Global counters of generated islands, lakes and ore blocks, printed after generation.
 */
package zenvodex.galaxyworld;

public class Stats {
	
	public static int island = 0;
	public static int lakes = 0;
	public static int ores = 0;

}
