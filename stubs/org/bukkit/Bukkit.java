// Stand-in for the Bukkit server API: static access to the one server.
package org.bukkit;

import org.bukkit.command.Command;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	private static Server server = new Server();

	public static Server getServer() { return server; }

	/**
	 * Replaceable here, while Bukkit throws on a second server.
	 */
	public static void setServer(Server server) { Bukkit.server = server; }

	public static PluginManager getPluginManager() { return server.getPluginManager(); }

	public static Command getPluginCommand(String name) { return server.getPluginCommand(name); }
}
