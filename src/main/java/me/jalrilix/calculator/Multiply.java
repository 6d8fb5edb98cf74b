/*
 * Handles the multiply command. It checks the label and the calculator.multiplication permission,
 * requires exactly two arguments, and parses each as a double. It replies with their product and
 * plays a sound for players. Every branch, including the error replies, returns true.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Multiply implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("multiply")) {
			if (sender.hasPermission("calculator.multiplication")) {
				if (args.length == 2) {
					double x = 0;
					double arg0 = 0;
					double arg1 = 0;
					
					try {
						arg0 = Double.parseDouble(args[0]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Double expected, String '" + args[0] + "' given.");
						return true;
					}
					
					// The second argument is parsed only when the first one succeeded.
					try {
						arg1 = Double.parseDouble(args[1]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Double expected, String '" + args[1] + "' given.");
						return true;
					}
					
					// The product can overflow to Infinity, for example 1e200 times 1e200. A zero
					// times Infinity gives NaN.
					x = arg0 * arg1;
					
					sender.sendMessage(ChatColor.GREEN + args[0] + " * " + args[1] + " = " + x);
					
					if (sender instanceof Player) {
						Player p = (Player)sender;
						Location l = p.getLocation();
						p.playSound(l, Sound.ANVIL_LAND, 1, 20);
					}
					
				} else {
					// Any argument count other than two gets this usage line.
					sender.sendMessage(ChatColor.RED + "/multiply <factor/multiplicand> <factor/multiplier>");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
			}
		}
		return true;
	}
}
