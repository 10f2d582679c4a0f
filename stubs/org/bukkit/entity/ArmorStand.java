// Stand-in for the Bukkit server API: an armor stand, which a player can ride.
package org.bukkit.entity;

import org.bukkit.Location;

public class ArmorStand extends Entity {
	private boolean visible = true;

	public ArmorStand(Location location) { super(location); }

	public boolean isVisible() { return visible; }

	public void setVisible(boolean visible) { this.visible = visible; }
}
