/*
 * Handles the sqrt command. It parses one argument as a double, replies with its square root in
 * green and plays a sound for players. The permission, argument-count and parse failures each send
 * a red message before returning true.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Sqrt implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("sqrt")) {
			if (sender.hasPermission("calculator.sqrt")) {
				if (args.length == 1) {
					double arg0 = 0;
					double x = 0;
					
					try {
						arg0 = Double.parseDouble(args[0]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Double expected, String '" + args[0] + "' given.");
						return true;
					}
					
					// A negative radicand gives NaN, so -4 yields NaN. Negative zero gives -0.0,
					// and Infinity gives Infinity.
					x = Math.sqrt(arg0);
					
					sender.sendMessage(ChatColor.GREEN + "√ " + args[0] + " = " + x);
					
					if (sender instanceof Player) {
						Player p = (Player)sender;
						Location l = p.getLocation();
						p.playSound(l, Sound.ANVIL_LAND, 1, 20);
					}
					
				} else {
					// Sent when the argument count is anything other than one.
					sender.sendMessage(ChatColor.RED + "/sqrt <Radicand>");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
			}
		}
		return true;
	}
}
