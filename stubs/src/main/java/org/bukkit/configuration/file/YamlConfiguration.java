// Stand-in for Bukkit 1.8.8 (see README): only what GalaxyWorld calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration{

	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration config = new YamlConfiguration();
		if(file.exists()){
			try(Reader in = new FileReader(file)){
				Map<String, Object> map = new Yaml().load(in);
				if(map != null) config.root = map;
			}catch(IOException e){
				// Printed here; Bukkit logs load failures through its logger.
				e.printStackTrace();
			}
		}
		return config;
	}
}
