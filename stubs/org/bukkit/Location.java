// Stand-in for the Bukkit server API: a place in a world, with a yaw.
package org.bukkit;

import java.util.Objects;

public class Location {
	private final World world;
	private final double x, y, z;
	private float yaw;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }

	public double getX() { return x; }

	public double getY() { return y; }

	public double getZ() { return z; }

	public float getYaw() { return yaw; }

	public void setYaw(float yaw) { this.yaw = yaw; }

	public double distance(Location o) {
		return Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z));
	}

	public Location clone() {
		Location copy = new Location(world, x, y, z);
		copy.yaw = yaw;
		return copy;
	}

	/**
	 * This stub ignores yaw, unlike Bukkit, which also compares yaw and pitch.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof Location))
			return false;
		Location o = (Location) other;
		return world == o.world && x == o.x && y == o.y && z == o.z;
	}

	public int hashCode() { return Objects.hash(world, x, y, z); }
}
