/*
 * Starts the chair plugin. On enable it takes the ultimatechairs command, registers one
 * ChairStairs listener and writes the bundled config.yml if none exists. It then fills
 * ChairStairs.chairs from that config. The command's "reload" argument rereads the config and
 * rebuilds the list; any other input only sends an author message. Chairs turns each config key
 * that reads true into a stair material through XMaterial, so the config decides which stairs act
 * as seats.
 */
package res.ultimatechairs.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {
	public static Main instance;

    /**
     * Only one ChairStairs instance is made here, so every seated player's state lives in that
     * single listener.
     */
    public void onEnable() {
    	Bukkit.getPluginCommand("ultimatechairs").setExecutor(this);
		Bukkit.getPluginManager().registerEvents(new ChairStairs(), this);
		
		// An existing config.yml is left as it is, so edits made on the server survive a restart.
		if (!new File(getDataFolder(), "config.yml").exists())
			saveDefaultConfig();
		
		Chairs();
    }
    
    /**
     * Returns true in every case, so Bukkit never shows the command's usage text.
     */
    public boolean onCommand(CommandSender s, Command command, String label, String[] args) {
    	if (args.length == 1 && args[0].equals("reload")) {
    		reloadConfig();
    		s.sendMessage("[UltimateChairs] Config Reloaded.");
    		// The list is cleared before refilling; without this, each reload would append the
    		// enabled materials again. Players already seated are not touched.
    		ChairStairs.chairs.clear();
    		Chairs();
    	} else {
    		// Any other arguments, or none at all, only get this message.
    		s.sendMessage("[UltimateChairs] Plugin created by example_author.");
    	}
    	
		return true;
	}
    
    /**
     * Adds one material per config key that reads true, in the fixed order below; a key the config
     * lacks reads as false unless a default supplies it. parseMaterial tries the constant's own
     * name first, then its legacy name. A material the server can't match comes back as null and
     * is added as null, which never equals a block's type, so that stair can't be sat on.
     */
    public void Chairs() {
		if (getConfig().getBoolean("ACACIA_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.ACACIA_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("BIRCH_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.BIRCH_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("BRICK_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.BRICK_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("COBBLESTONE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.COBBLESTONE_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("DARK_OAK_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.DARK_OAK_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("DARK_PRISMARINE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.DARK_PRISMARINE_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("JUNGLE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.JUNGLE_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("NETHER_BRICK_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.NETHER_BRICK_STAIRS.parseMaterial());
	    }
		// On a server without an OAK_STAIRS material this falls back to the legacy WOOD_STAIRS.
		if (getConfig().getBoolean("OAK_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.OAK_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("PRISMARINE_BRICK_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.PRISMARINE_BRICK_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("PRISMARINE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.PRISMARINE_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("PURPUR_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.PURPUR_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("QUARTZ_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.QUARTZ_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("RED_SANDSTONE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.RED_SANDSTONE_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("SANDSTONE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.SANDSTONE_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("SPRUCE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.SPRUCE_STAIRS.parseMaterial());
	    }
		// Without a STONE_BRICK_STAIRS material this resolves through the legacy SMOOTH_STAIRS.
		if (getConfig().getBoolean("STONE_BRICK_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.STONE_BRICK_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("SMOOTH_SANDSTONE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.SMOOTH_SANDSTONE_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("SMOOTH_QUARTZ_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.SMOOTH_QUARTZ_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("STONE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.STONE_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("END_STONE_BRICK_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.END_STONE_BRICK_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("RED_NETHER_BRICK_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.RED_NETHER_BRICK_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("POLISHED_ANDESITE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.POLISHED_ANDESITE_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("SMOOTH_RED_SANDSTONE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.SMOOTH_RED_SANDSTONE_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("ANDESITE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.ANDESITE_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("POLISHED_GRANITE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.POLISHED_GRANITE_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("MOSSY_COBBLESTONE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.MOSSY_COBBLESTONE_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("GRANITE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.GRANITE_STAIRS.parseMaterial());
	    }
		if (getConfig().getBoolean("MOSSY_STONE_BRICK_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.MOSSY_STONE_BRICK_STAIRS.parseMaterial());
	    }
		// Reload runs this same method after clearing the list, so the enabled set follows the
		// current config.
		if (getConfig().getBoolean("DIORITE_STAIRS")) { 
			ChairStairs.chairs.add(XMaterial.DIORITE_STAIRS.parseMaterial());
	    }
	}
}
