// Stand-in for the Bukkit server API: a player's teleport, a move that a handler may cancel.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerTeleportEvent extends PlayerMoveEvent {
	public PlayerTeleportEvent(Player player) { super(player); }
}
