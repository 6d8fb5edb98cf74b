/*
 * Plugin entry point. On enable it logs its name and version, registers itself as an event
 * listener and binds each command name to a new executor instance; on disable it logs again. Its
 * join handler sends a delayed version message to players who have calculator.startmessage or are
 * operators.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public void onEnable() {
		
		PluginDescriptionFile pinfo = getDescription();
		getLogger().info(pinfo.getName() + " v" + pinfo.getVersion() + " has been enabled.");
		// Registering this instance is what lets the @EventHandler method below receive join
		// events.
		getServer().getPluginManager().registerEvents(this, this);
		
		// getCommand returns null for a name the plugin description does not declare. Each name
		// bound here must therefore be declared there, or enabling fails with a
		// NullPointerException.
		getCommand("add").setExecutor(new Add());
		getCommand("subtract").setExecutor(new Subtract());
		getCommand("multiply").setExecutor(new Multiply());
		getCommand("divide").setExecutor(new Divide());
		
		getCommand("exponent").setExecutor(new Exponent());
		getCommand("root").setExecutor(new Root());
		
		getCommand("square").setExecutor(new Square());
		getCommand("cube").setExecutor(new Cube());
		getCommand("sqrt").setExecutor(new Sqrt());
		getCommand("cbrt").setExecutor(new Cbrt());
		getCommand("abs").setExecutor(new Abs());
		
		getCommand("sin").setExecutor(new Sin());
		getCommand("cos").setExecutor(new Cos());
		getCommand("tan").setExecutor(new Tan());
		getCommand("sinh").setExecutor(new SinH());
		getCommand("cosh").setExecutor(new CosH());
		getCommand("tanh").setExecutor(new TanH());
		
	}
	
	public void onDisable() {
		PluginDescriptionFile pinfo = getDescription();
		getLogger().info(pinfo.getName() + " v" + pinfo.getVersion() + " has been disabled.");
	}
	
	@EventHandler
	public void onPlayerJoin(final PlayerJoinEvent join) {	
		PluginDescriptionFile pinfo = getDescription();
		// Operators get the message even without the permission node.
		if (join.getPlayer().hasPermission("calculator.startmessage") || join.getPlayer().isOp()) {
				// The message is sent on the main thread 15 ticks later, about 0.75 seconds at 20
				// ticks per second, not inside the join event itself.
				getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
				@Override
				public void run() {
					join.getPlayer().sendMessage(ChatColor.GOLD +"["+ ChatColor.RESET +ChatColor.RED + "Calculator" + ChatColor.RESET +ChatColor.GOLD + "] Running " +ChatColor.BLUE+ "v"+ pinfo.getVersion());
				}
			}, 15L);
		}
	}
}
