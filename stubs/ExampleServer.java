// Stand-in for a Bukkit server's host: loads the plugin and plays one player from standard input.
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.getServer();
		server.loadPlugin(new File("plugins"));
		World world = new World();
		Player player = new Player(new Location(world, 0.5, 64, 3.5));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			try {
				switch (words[0]) {
				case "block":
					blockAt(world, words).setType(Material.valueOf(words[4]));
					blockAt(world, words).setData(Byte.parseByte(words[5]));
					break;
				case "click":
					player.setItemInHand(new ItemStack(words.length > 4 ? Material.valueOf(words[4]) : Material.AIR, (short) 0));
					server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, blockAt(world, words)));
					break;
				case "sneak":
					player.setSneaking(true);
					player.leaveVehicle();
					break;
				case "unseat":
					if (player.isInsideVehicle())
						player.getVehicle().remove();
					break;
				case "move":
					server.getPluginManager().callEvent(new PlayerMoveEvent(player));
					break;
				case "break":
					BlockBreakEvent event = new BlockBreakEvent(blockAt(world, words));
					server.getPluginManager().callEvent(event);
					if (!event.isCancelled())
						event.getBlock().setType(Material.AIR);
					break;
				case "tick":
					server.getScheduler().tick();
					break;
				default:
					// a command, such as /ultimatechairs reload
					String name = words[0].substring(1);
					server.getPluginCommand(name).execute(player, name, Arrays.copyOfRange(words, 1, words.length));
				}
			} catch (RuntimeException e) {
				System.out.println("Bad line: " + line + " (" + e + ")");
			}
			System.out.println("player at " + place(player) + (player.isInsideVehicle() ? ", seated" : ", standing"));
			for (Entity stand : world.getEntities())
				System.out.println("armor stand at " + place(stand) + (((ArmorStand) stand).isVisible() ? ", visible" : ", invisible"));
		}
	}

	private static Block blockAt(World world, String[] words) {
		return world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	private static String place(Entity entity) {
		Location location = entity.getLocation();
		return location.getX() + " " + location.getY() + " " + location.getZ() + " yaw " + location.getYaw();
	}
}
