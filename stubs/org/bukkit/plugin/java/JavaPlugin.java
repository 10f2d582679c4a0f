// Stand-in for the Bukkit server API: a plugin's base class, with its data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	private static JavaPlugin loaded;
	private File dataFolder;
	private FileConfiguration config;

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(loaded); }

	public void load(File dataFolder) {
		this.dataFolder = dataFolder;
		loaded = this;
	}

	public File getDataFolder() { return dataFolder; }

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists())
			return;
		dataFolder.mkdirs();
		try (InputStream in = JavaPlugin.class.getResourceAsStream("/config.yml")) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	/**
	 * This reads only the file on disk, whereas Bukkit's reloadConfig also sets the bundled
	 * config.yml as defaults.
	 */
	public void reloadConfig() { config = new FileConfiguration(new File(dataFolder, "config.yml")); }

	public void onEnable() {
	}
}
