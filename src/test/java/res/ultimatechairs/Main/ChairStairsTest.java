/*
 * Drives the ChairStairs listener through the stub server. A right-click with an empty hand on a
 * stair block should seat the player on an invisible armor stand at the block's x/z centre, 0.3
 * below its y, turned by the block's data value, and the plugin cancels that click. Each test
 * installs a fresh Server, so no listener or scheduled task carries over, and empties the static
 * ChairStairs.chairs before loading the plugin against a temporary folder. Standing up, by
 * sneaking or through a broken chair, is checked to finish one scheduler tick later.
 */
package res.ultimatechairs.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChairStairsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final World world = new World();
	private final Location spot = new Location(world, 0.5, 64, 3.5);
	/**
	 * This is where the stand for the stair at x 0 sits, and so where its rider is placed.
	 */
	private final Location seat = new Location(world, 0.5, 63.7, 0.5);
	private final Player player = new Player(spot);
	private Block stair;

	@Before
	public void setUp() throws Exception {
		Bukkit.setServer(new Server());
		ChairStairs.chairs.clear();
		Bukkit.getServer().loadPlugin(folder.getRoot());
		stair = stair(0, 1);
	}

	private Block stair(int x, int data) {
		Block block = world.getBlockAt(x, 64, 0);
		block.setType(Material.WOOD_STAIRS);
		block.setData((byte) data);
		return block;
	}

	private boolean click(Player who, Block block) {
		PlayerInteractEvent event = new PlayerInteractEvent(who, Action.RIGHT_CLICK_BLOCK, block);
		Bukkit.getPluginManager().callEvent(event);
		// The tests read a cancelled click as one that seated the player.
		return event.isCancelled();
	}

	private void sneak() {
		player.setSneaking(true);
		// Sneaking is set first because leaveVehicle teleports the player, and the plugin refuses
		// teleports of a seated player who isn't sneaking, as the last test shows.
		player.leaveVehicle();
	}

	private void tick() { Bukkit.getServer().getScheduler().tick(); }

	@Test
	public void sitsOnAnInvisibleStandTurnedByTheData() {
		// Expected yaw is indexed by data value, e.g. data 1 gives -90.
		float[] yaws = {90, -90, -180, 0};
		for (int data = 0; data < 4; data++) {
			Player sitter = new Player(spot);
			assertTrue(click(sitter, stair(data, data)));
			ArmorStand stand = (ArmorStand) sitter.getVehicle();
			// This holds whatever the yaw, since the stub's Location.equals ignores yaw, so the
			// next line checks yaw on its own.
			assertEquals(new Location(world, data + 0.5, 63.7, 0.5), stand.getLocation());
			assertEquals(yaws[data], stand.getLocation().getYaw(), 0);
			assertFalse(stand.isVisible());
		}
	}

	@Test
	public void sneakingStandsUpOneTickLater() {
		click(player, stair);
		sneak();
		assertEquals(1, world.getEntities().size());
		tick();
		// The player ends back at spot, their place before sitting, with sneaking cleared.
		assertEquals(spot, player.getLocation());
		assertFalse(player.isInsideVehicle() || player.isSneaking());
		assertTrue(world.getEntities().isEmpty());
		assertTrue(click(new Player(spot), stair));
	}

	@Test
	public void aPlayerWhoLostTheStandIsReseatedOnMove() {
		click(player, stair);
		// The stub's remove also dismounts the rider, yet the plugin still treats the player as
		// seated and seats them again on the move.
		player.getVehicle().remove();
		assertFalse(player.isInsideVehicle());
		Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player));
		assertEquals(seat, player.getVehicle().getLocation());
		assertFalse(((ArmorStand) player.getVehicle()).isVisible());
		player.leaveVehicle();
		Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player));
		// There is still one stand, so a move after a plain leaveVehicle spawned no second one.
		assertEquals(1, world.getEntities().size());
		sneak();
		tick();
		assertTrue(world.getEntities().isEmpty());
	}

	@Test
	public void breakingAnOccupiedChairFreesItOneTickLater() {
		click(player, stair);
		Bukkit.getPluginManager().callEvent(new BlockBreakEvent(stair));
		// The stub event leaves the block in place, so the test turns it to air itself.
		stair.setType(Material.AIR);
		assertEquals(1, world.getEntities().size());
		tick();
		assertTrue(world.getEntities().isEmpty());
		assertTrue(player.teleport(spot));
		assertTrue(click(player, stair(0, 1)));
	}

	@Test
	public void clicksThatDoNotSeat() {
		player.setItemInHand(new ItemStack(Material.STONE, (short) 0));
		assertFalse(click(player, stair));
		player.setItemInHand(new ItemStack(Material.AIR, (short) 0));
		PlayerInteractEvent left = new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, stair);
		Bukkit.getPluginManager().callEvent(left);
		assertFalse(left.isCancelled());
		assertFalse(click(player, world.getBlockAt(5, 64, 0)));
		assertFalse(click(player, stair(1, 4)));
		assertTrue(world.getEntities().isEmpty());
		click(player, stair);
		assertFalse(click(new Player(spot), stair));
		assertEquals(1, world.getEntities().size());
	}

	@Test
	public void aSeatedPlayerWhoDoesNotSneakCannotBeTeleported() {
		click(player, stair);
		assertFalse(player.teleport(spot));
		assertEquals(seat, player.getLocation());
	}
}
