/*
 * Checks how the plugin enables and handles its command against the stub server. Enabling copies
 * the bundled config.yml into UltimateChairs under the temporary folder only when none is there,
 * then fills ChairStairs.chairs from it, and the ultimatechairs command with the reload argument
 * rebuilds that list. Each test starts from a fresh Server and an emptied list, and command()
 * gathers sent messages through a lambda CommandSender.
 */
package res.ultimatechairs.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private File config;
	private List<String> messages = new ArrayList<>();

	@Before
	public void setUp() {
		Bukkit.setServer(new Server());
		ChairStairs.chairs.clear();
		config = new File(folder.getRoot(), "UltimateChairs/config.yml");
	}

	private void command(String... args) {
		assertTrue(Bukkit.getPluginCommand("ultimatechairs").execute(messages::add, "ultimatechairs", args));
	}

	@Test
	public void enableWritesTheDefaultConfigAndBuildsTheList() throws Exception {
		Bukkit.getServer().loadPlugin(folder.getRoot());
		assertTrue(config.exists());
		// Null is among the 30 entries, so code reading chairs has to allow null.
		assertEquals(30, ChairStairs.chairs.size());
		assertTrue(ChairStairs.chairs.containsAll(Arrays.asList(Material.ACACIA_STAIRS, Material.WOOD_STAIRS, null)));
	}

	@Test
	public void enableKeepsASavedConfig() throws Exception {
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "OAK_STAIRS: false\nBRICK_STAIRS: true\n".getBytes());
		Bukkit.getServer().loadPlugin(folder.getRoot());
		// Only keys set true enter the list, and the saved file was kept rather than overwritten.
		assertEquals(Arrays.asList(Material.BRICK_STAIRS), ChairStairs.chairs);
	}

	@Test
	public void reloadRebuildsTheListAndOtherArgumentsShowTheCreditLine() throws Exception {
		Bukkit.getServer().loadPlugin(folder.getRoot());
		Files.write(config.toPath(), "OAK_STAIRS: true\n".getBytes());
		// With no arguments the command only sends the credit line, so the list stays at 30
		// despite the edited file.
		command();
		assertEquals(30, ChairStairs.chairs.size());
		command("reload");
		// The key OAK_STAIRS yields Material.WOOD_STAIRS.
		assertEquals(Arrays.asList(Material.WOOD_STAIRS), ChairStairs.chairs);
		assertEquals(Arrays.asList("[UltimateChairs] Plugin created by example_author.", "[UltimateChairs] Config Reloaded."), messages);
	}
}
