// Stand-in for the Bukkit server API: something in a world that can ride another entity.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	private Location location;
	private Entity vehicle, passenger;

	public Entity(Location location) { this.location = location; }

	public Location getLocation() { return location.clone(); }

	public boolean teleport(Location location) {
		dismount();
		this.location = location.clone();
		return true;
	}

	public void setPassenger(Entity passenger) {
		this.passenger = passenger;
		passenger.vehicle = this;
		passenger.location = getLocation();
	}

	public boolean isInsideVehicle() { return vehicle != null; }

	public Entity getVehicle() { return vehicle; }

	public boolean leaveVehicle() {
		if (vehicle == null)
			return false;
		Location seat = vehicle.getLocation();
		dismount();
		teleport(new Location(seat.getWorld(), seat.getX(), seat.getY() + 1, seat.getZ()));
		return true;
	}

	public void remove() {
		location.getWorld().getEntities().remove(this);
		if (passenger != null)
			passenger.leaveVehicle();
	}

	private void dismount() {
		if (vehicle != null)
			vehicle.passenger = null;
		vehicle = null;
	}
}
