// Stand-in for the Bukkit server API: a player, whose teleports go through the plugins first.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity implements CommandSender {
	private ItemStack itemInHand = new ItemStack(Material.AIR, (short) 0);
	private boolean sneaking;

	public Player(Location location) { super(location); }

	public World getWorld() { return getLocation().getWorld(); }

	public ItemStack getItemInHand() { return itemInHand; }

	public void setItemInHand(ItemStack item) { itemInHand = item; }

	public boolean isSneaking() { return sneaking; }

	public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

	/**
	 * This prints to standard output, whereas Bukkit sends the message to the player's client.
	 */
	public void sendMessage(String message) { System.out.println(message); }

	public boolean teleport(Location location) {
		PlayerTeleportEvent event = new PlayerTeleportEvent(this);
		Bukkit.getPluginManager().callEvent(event);
		return !event.isCancelled() && super.teleport(location);
	}
}
