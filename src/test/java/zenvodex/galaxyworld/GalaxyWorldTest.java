package zenvodex.galaxyworld;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.stub.StubServer;
import org.junit.Before;
import org.junit.Test;

// Runs in target/ (surefire's working directory), so plugins/ is target/plugins/.
public class GalaxyWorldTest{

	private StubServer server;

	@Before
	public void start() throws Exception{
		new File("plugins/GalaxyWorld/config.yml").delete();
		Main.fileLoc.delete();
		Main.loc = YamlConfiguration.loadConfiguration(Main.fileLoc);
		server = new StubServer();
	}

	private Material type(int x, int y, int z){
		return server.world.getBlockAt(x, y, z).getType();
	}

	private void assertAt(Location l, double x, double y, double z){
		assertEquals(x + " " + y + " " + z, l.getX() + " " + l.getY() + " " + l.getZ());
	}

	@Test
	public void disableWritesCreatedAndNextEnableReadsIt() throws Exception{
		assertTrue(new File("plugins/GalaxyWorld/config.yml").exists());
		assertFalse(Main.created);
		Main.created = true;
		server.plugin.onDisable();
		Main.created = false;
		new StubServer();
		assertTrue(Main.created);
	}

	@Test
	public void generatorGivesEmptyChunks(){
		byte[][] sections = server.plugin.getDefaultWorldGenerator("world", null).generateBlockSections(server.world, new Random(), 3, -2, null);
		assertEquals(16, sections.length);
		for(byte[] section : sections){
			assertNull(section);
		}
	}

	@Test
	public void quitSavesPlaceOnlyOnceCreated(){
		server.run("join Steve");
		server.run("quit Steve");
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
}
