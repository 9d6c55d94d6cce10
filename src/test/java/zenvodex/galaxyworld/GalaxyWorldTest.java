/*
 * JUnit tests that start the plugin on a StubServer, drive it with console commands, and check
 * blocks, locations and the saved YAML. Main keeps created, loc and fileLoc in static fields, so
 * each test first clears both files and loc. Scheduled plugin work runs only when a test calls
 * runTasks.
 */
package zenvodex.galaxyworld;

import static org.junit.Assert.*;

import zenvodex.galaxyworld.world.galaxy.AmbientManager;
import zenvodex.galaxyworld.world.galaxy.PlanetManager;

import java.io.File;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Biome;
import org.bukkit.block.Chest;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.stub.StubPlayer;
import org.bukkit.stub.StubServer;
import org.junit.Before;
import org.junit.Test;

// Runs in target/ (surefire's working directory), so plugins/ is target/plugins/.
public class GalaxyWorldTest{

	private StubServer server;

	@Before
	public void start() throws Exception{
		// An empty reload stops saved places or the created flag leaking in from earlier tests.
		new File("plugins/GalaxyWorld/config.yml").delete();
		Main.fileLoc.delete();
		Main.loc = YamlConfiguration.loadConfiguration(Main.fileLoc);
		// Made after the reset, since its constructor runs onEnable, which must rewrite
		// config.yml.
		server = new StubServer();
	}

	private Material type(int x, int y, int z){
		return server.world.getBlockAt(x, y, z).getType();
	}

	private void assertAt(Location l, double x, double y, double z){
		// One joined string shows all three coordinates on failure; both sides print doubles, as
		// 93.0.
		assertEquals(x + " " + y + " " + z, l.getX() + " " + l.getY() + " " + l.getZ());
	}

	@Test
	public void disableWritesCreatedAndNextEnableReadsIt() throws Exception{
		assertTrue(new File("plugins/GalaxyWorld/config.yml").exists());
		assertFalse(Main.created);
		Main.created = true;
		// onDisable must save created: the flag is then cleared, and the next server's onEnable
		// must read it back from disk.
		server.plugin.onDisable();
		Main.created = false;
		new StubServer();
		assertTrue(Main.created);
	}

	@Test
	public void generatorGivesEmptyChunks(){
		byte[][] sections = server.plugin.getDefaultWorldGenerator("world", null).generateBlockSections(server.world, new Random(), 3, -2, null);
		// 256 high over 16-block sections gives 16.
		assertEquals(16, sections.length);
		for(byte[] section : sections){
			assertNull(section);
		}
	}

	@Test
	public void firstJoinBuildsGalaxyAndSpawn(){
		// Reset so the range check counts only this join's build.
		Stats.island = 0;
		server.run("join Steve");
		StubPlayer steve = server.players.get("Steve");
		// Joiners start at 0 64 0, so this shows the join handler moved Steve and saved spawn.
		assertAt(steve.getLocation(), 0.5, 93, 0.5);
		assertAt(Main.getLocation("spawn"), 0.5, 93, 0.5);
		server.runTasks();
		assertTrue(steve.kicked.startsWith("First Galaxy is generating"));
		assertTrue(Main.created);
		assertTrue("" + Stats.island, Stats.island >= 10 && Stats.island <= 19);
		assertEquals(Material.OBSIDIAN, type(0, 90, 0));
		assertEquals(Material.COBBLESTONE, type(2, 90, -2));
		assertEquals(Material.WOOD, type(-3, 90, 3));
		assertEquals(Material.TORCH, type(3, 91, -3));
		ItemStack[] chest = ((Chest) server.world.getBlockAt(0, 91, 2).getState()).getInventory().getContents();
		assertEquals(Material.CHEST, type(0, 91, 2));
		// Stacks stay unmerged in the stub, so 7 is the count added, ending with 9 obsidian.
		assertEquals(7, chest.length);
		assertEquals(Material.OBSIDIAN, chest[6].getType());
		assertEquals(9, chest[6].getAmount());
		assertEquals(Biome.FOREST, server.world.getBiome(0, 0));
	}

	@Test
	public void quitSavesPlaceOnlyOnceCreated(){
		server.run("join Steve");
		server.run("quit Steve");
		// Before created is set, quitting saves nothing.
		assertNull(Main.getLocation("Steve"));
		Main.created = true;
		server.run("join Alex");
		server.run("tp Alex 5 95 -7.5");
		server.run("quit Alex");
		assertEquals(-7.5, YamlConfiguration.loadConfiguration(Main.fileLoc).getDouble("Alex.z"), 0);
	}

	@Test
	public void laterJoinGoesToSavedPlaceOrSpawn(){
		server.run("join Steve");
		Main.created = true;
		server.run("tp Steve 5 95 -7.5");
		server.run("quit Steve");
		server.run("join Steve");
		// Steve's quit place was saved; Alex has none and lands at spawn.
		assertAt(server.players.get("Steve").getLocation(), 5, 95, -7.5);
		server.run("join Alex");
		assertAt(server.players.get("Alex").getLocation(), 0.5, 93, 0.5);
	}

	@Test
	public void respawnGoesToSpawn(){
		server.run("join Steve");
		server.run("tp Steve 5 95 -7.5");
		server.run("respawn Steve");
		assertAt(server.players.get("Steve").getLocation(), 0.5, 93, 0.5);
	}

	@Test
	public void nextGalaxyIsOneGalaxyWidthAlongX(){
		Main.getGalaxy().createNextGalaxyLocation(new Location(server.world, 10, 60, -4));
		// From x 10 the next galaxy is at 170: 160 along x, with y and z kept.
		assertAt(Main.getGalaxy().getNextGalaxyLocation(), 170, 60, -4);
		assertSame(server.world, Main.getGalaxy().getNextGalaxyLocation().getWorld());
	}

	@Test
	public void buildCubeStacksLevelsCentred(){
		PlanetManager pm = new PlanetManager();
		pm.addMaterialToCube(Material.STONE, 2);
		pm.addMaterialToCube(Material.DIRT, 1);
		pm.buildCube(new Location(server.world, 10, 50, 10), 3, 3, false);
		// Stone levels at y 50 and 51 and dirt at 52, over x and z 9 to 11, so y 53 and x 12 stay
		// air.
		assertEquals(Material.STONE, type(9, 50, 11));
		assertEquals(Material.STONE, type(11, 51, 9));
		assertEquals(Material.DIRT, type(10, 52, 10));
		assertEquals(Material.AIR, type(10, 53, 10));
		assertEquals(Material.AIR, type(12, 50, 10));
	}

	@Test
	public void buildIslandLayersAndHollow(){
		PlanetManager pm = new PlanetManager();
		pm.buildIsland(new Location(server.world, 0, 50, 0), 5, false, Material.STONE, Material.DIRT, Material.GRASS);
		// Stone at 46, dirt at 49, grass at 51, air at 52; the hollow island keeps stone at 46 but
		// clears 48.
		assertEquals(Material.STONE, type(0, 46, 0));
		assertEquals(Material.DIRT, type(0, 49, 0));
		assertEquals(Material.GRASS, type(0, 51, 0));
		assertEquals(Material.AIR, type(0, 52, 0));
		pm.buildIsland(new Location(server.world, 40, 50, 0), 5, true, Material.STONE, Material.DIRT, Material.GRASS);
		assertEquals(Material.STONE, type(40, 46, 0));
		assertEquals(Material.AIR, type(40, 48, 0));
	}

	@Test
	public void lakeIsWaterInsideWithSandRim(){
		Location planet = new Location(server.world, 0, 50, 0);
		new PlanetManager().buildIsland(planet, 8, false, Material.STONE, Material.DIRT, Material.GRASS);
		new AmbientManager().generateLake(planet, 5);
		// Water fills y 50 and 51 at the centre, with sand below at 49 and on the rim at z 3.
		assertEquals(Material.WATER, type(0, 51, 0));
		assertEquals(Material.WATER, type(0, 50, 0));
		assertEquals(Material.SAND, type(0, 49, 0));
		assertEquals(Material.SAND, type(0, 51, 3));
	}
}
