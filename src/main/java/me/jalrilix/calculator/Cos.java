/*
 * Handles the cos command. It parses one argument as a double, sends back its cosine in green and
 * plays a sound for players. Permission, argument-count and parse failures each end with a red
 * message and a return of true.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cos implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("cos")) {
			if (sender.hasPermission("calculator.cos")) {
				if (args.length == 1) {
					double arg0 = 0;
					double x = 0;
					
					try {
						// 'NaN' and 'Infinity' parse without error. Math.cos gives NaN for both.
						arg0 = Double.parseDouble(args[0]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Double expected, String '" + args[0] + "' given.");
						return true;
					}
					
					// Math.cos works in radians. 3.141592653589793 gives -1.0, while 180 is taken
					// as 180 radians, not degrees.
					x = Math.cos(arg0);
					
					sender.sendMessage(ChatColor.GREEN + "cos(" + args[0] + ") = " + x);
				
					if (sender instanceof Player) {
						Player p = (Player)sender;
						Location l = p.getLocation();
						p.playSound(l, Sound.ANVIL_LAND, 1, 20);
					}
					
				} else {
					sender.sendMessage(ChatColor.RED + "/cos <Number>");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
			}
		}
		return true;
	}
}
