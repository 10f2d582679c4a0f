/*
 * Lets a player sit on an enabled stair block by right-clicking it with an empty hand. An
 * invisible armor stand is spawned inside the block and turned to match the stair, and the player
 * is mounted on it. The per-player maps record where the player stood, their current stand, its
 * location and the block they occupy. A player counts as seated while playerLocation holds them.
 * While seated, teleports are cancelled unless the player sneaks, which puts them back where they
 * stood on the next tick. Breaking an occupied block frees it and removes the stand.
 */
package res.ultimatechairs.Main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.Plugin;

public class ChairStairs implements Listener {
	/**
	 * Holds whichever stand was spawned last, for any player; each player's own stand is read from
	 * chairList.
	 */
	ArmorStand chair;

	/**
	 * Resolved when this class is first loaded, which happens when Main.onEnable constructs the
	 * listener.
	 */
	private static Plugin plugin = Main.getPlugin(Main.class);
	/**
	 * Where the player stood before sitting; an entry here is what marks a player as seated for
	 * the teleport and move handlers.
	 */
	public Map<Player, Location> playerLocation = new HashMap<>();
	public Map<Player, Entity> chairList = new HashMap<>();
	/**
	 * Stand location including its yaw, used by the move handler to respawn a stand facing the
	 * same way.
	 */
	public Map<Player, Location> chairLocation = new HashMap<>();
	/**
	 * Maps an occupied block to its sitter, so a second player can't take the same block and a
	 * broken block can find whose stand to remove; sitting holds the reverse.
	 */
	public Map<Location, Player> blockLocation = new HashMap<>();
	public Map<Player, Location> sitting = new HashMap<>();
	/**
	 * Enabled stair materials, shared by all instances and rebuilt by Main.Chairs on enable and on
	 * reload.
	 */
	public static List<Material> chairs = new ArrayList<>();

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		final Player player = event.getPlayer();

		if (event.getClickedBlock() == null)
			return;

		final Block block = event.getClickedBlock();

		if (event.getAction() != Action.RIGHT_CLICK_BLOCK)
			return;
		// Only bare-handed clicks sit, so clicking with an item in hand keeps that item's normal
		// use.
		if (player.isInsideVehicle() || player.getItemInHand().getType() != Material.AIR)
			return;
				
		if (blockLocation.containsKey(block.getLocation()))
			return;

		// must be a chair block
		Material blockMaterial = block.getType();
		boolean isChair = false;
    	for(Material chairBlock:chairs) {
    		if(blockMaterial == chairBlock) {
    			isChair = true;
    			break;
    		}
	}
		if (!isChair)
			return;
		
		// Only data values 0 to 3 go on, the same four the yaw switch below handles.
		if (block.getData() > 3)
			return;
		
		int range = 0;
		if (range > 0 && player.getLocation().distance(block.getLocation()) - 1 > range)
			return;
		
		final World world = player.getWorld();

		// Both maps are filled before the stand exists, so the block is marked occupied from here
		// on.
		playerLocation.put(player, player.getLocation());
		blockLocation.put(block.getLocation(), player);
		
		// For a block at 10, 64, -3 the stand goes to 10.5, 63.7, -2.5.
		Location loc = new Location(world, block.getX() + 0.5, (block.getY() - 0.3), block.getZ() + 0.5);
		chair = world.spawn(loc, ArmorStand.class);
        chair.setVisible(false);
        chairList.put(player, chair);
		
        // The yaw comes from the block's data read as an item durability; for example, data 2
        // gives -180. The stand is then teleported so that this facing takes effect.
        short data = block.getState().getData().toItemStack().getDurability();
    	switch (data) {  
    	case 0: 
        	 loc.setYaw(90);
        	break;
    	case 1: 
    		loc.setYaw(-90);
    	break;
    	case 2: 
    		loc.setYaw(-180);
    	break;
    	case 3: 
    		loc.setYaw(0);
    	break;
    	}
    	
        chair.teleport(loc);
        
        // Read after the teleport, so the stored location carries the new yaw.
        chairLocation.put(player, chair.getLocation());
        sitting.put(player, block.getLocation());
        
        event.setCancelled(true);
        chair.setPassenger(player);
	}

	/**
	 * LOWEST runs this before other listeners, so they already see the teleport cancelled.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onPlayerTeleport(PlayerTeleportEvent event) {
		if (playerLocation.containsKey(event.getPlayer())) {
			if (event.getPlayer().isSneaking()) {
				final Player player = event.getPlayer();
	            final Location stand_location = playerLocation.get(player);
	            final Entity sit_chair = chairList.get(player);
	            
	            // Standing up waits one tick. playerLocation and chairList are cleared right away
	            // below, so this task's own teleport is no longer cancelled here, and the move
	            // handler stops remounting.
	            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {  
				    public void run() {
				    	player.teleport(stand_location);
				    	player.setSneaking(false);
				    	sit_chair.remove();
				    	
				    	blockLocation.remove(sitting.get(player));
				    	sitting.remove(player);
				    }
				    }, 1L);
	            
	            playerLocation.remove(player);
	            chairList.remove(player);
	            
	            event.setCancelled(true);
			} else {
				// A seated player who isn't sneaking can't be teleported at all.
				event.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		if (playerLocation.containsKey(event.getPlayer())) {
			final Player player = event.getPlayer();
			
			if (player.getLocation() == playerLocation.get(player))
				return;
			
			// A player still riding needs nothing done.
			if (player.isInsideVehicle())
				return;
			
			World world = player.getWorld();
			
			// put the seated player back onto a new chair
			if(chairLocation.containsKey(player)) {				
				// A seated player who is no longer riding gets a new stand at the stored chair
				// location and is mounted on it again, and the stand they left is removed.
				chairList.get(player).remove();
				this.chair = world.spawn(chairLocation.get(player), ArmorStand.class);
		        chair.setVisible(false);
		        chair.setPassenger(player);
		        chairList.put(player, chair);
			}
		}
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		// must be an occupied chair block
		boolean isChair = false;
		// A block counts only if its material is enabled and someone is sitting on it.
		for(Material chairBlock:chairs) {
			if(event.getBlock().getType() == chairBlock
					&& blockLocation.containsKey(event.getBlock().getLocation())) {
				isChair = true;
				break;
			}
		}
		if (!isChair)
			return;
		
		final Player p = blockLocation.get(event.getBlock().getLocation());
		final Entity sit_chair = chairList.get(p);
		
		// Stand removal and freeing the block wait one tick. The seat entries are dropped now so
		// that the move handler doesn't remount the player; the break itself still goes ahead.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {  
		    public void run() {
		    	sit_chair.remove();
		    	
		    	blockLocation.remove(sitting.get(p));
		    	sitting.remove(p);
		    }
		    }, 1L);
		
		playerLocation.remove(p);
        chairList.remove(p);
	}
}
