/*
 * Handles the sin command. It parses one argument as a double, replies with its sine in green and
 * plays a sound for players. The label, the permission, the count of exactly one argument and the
 * parse each gate the next step.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Sin implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("sin")) {
			if (sender.hasPermission("calculator.sin")) {
				if (args.length == 1) {
					double arg0 = 0;
					double x = 0;
					
					try {
						arg0 = Double.parseDouble(args[0]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Double expected, String '" + args[0] + "' given.");
						return true;
					}
					
					// Math.sin takes radians, so 1.5707963267948966 gives 1.0. 'NaN' and
					// 'Infinity' both give NaN.
					x = Math.sin(arg0);
					
					sender.sendMessage(ChatColor.GREEN + "sin(" + args[0] + ") = " + x);
					
					if (sender instanceof Player) {
						Player p = (Player)sender;
						Location l = p.getLocation();
						p.playSound(l, Sound.ANVIL_LAND, 1, 20);
					}
					
				} else {
					// Reached for zero arguments or for more than one.
					sender.sendMessage(ChatColor.RED + "/sin <Number>");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
			}
		}
		return true;
	}
}
