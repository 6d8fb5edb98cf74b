/*
 * Handles the cosh command. It parses one argument as a double, replies with its hyperbolic cosine
 * and plays a sound for players. The checks run in order: label, then the calculator.cosh
 * permission, then exactly one argument, then a successful parse.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CosH implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("cosh")) {
			if (sender.hasPermission("calculator.cosh")) {
				if (args.length == 1) {
					double arg0 = 0;
					double x = 0;
					
					try {
						arg0 = Double.parseDouble(args[0]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Double expected, String '" + args[0] + "' given.");
						return true;
					}
					
					// Math.cosh grows quickly. It gives 1.0 for 0, is symmetric in sign, and
					// overflows to Infinity once the magnitude passes roughly 710.
					x = Math.cosh(arg0);
					
					sender.sendMessage(ChatColor.GREEN + "cosh(" + args[0] + ") = " + x);
					
					if (sender instanceof Player) {
						Player p = (Player)sender;
						Location l = p.getLocation();
						p.playSound(l, Sound.ANVIL_LAND, 1, 20);
					}
					
				} else {
					sender.sendMessage(ChatColor.RED + "/cosh <Number>");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
			}
		}	
		// Returning true on every path means Bukkit never prints its own usage text for this
		// command.
		return true;
	}
	
}
