/*
 * Handles the sinh command. It parses one argument as a double, replies with its hyperbolic sine
 * and plays a sound for players. A failed permission, argument count or parse each sends a red
 * message, and every path returns true.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SinH implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("sinh")) {
			if (sender.hasPermission("calculator.sinh")) {
				if (args.length == 1) {
					double arg0 = 0;
					double x = 0;
					
					try {
						arg0 = Double.parseDouble(args[0]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Double expected, String '" + args[0] + "' given.");
						return true;
					}
					
					// Math.sinh keeps the sign and gives 0.0 for 0. Its magnitude overflows to
					// Infinity once the argument's magnitude passes roughly 710.
					x = Math.sinh(arg0);
					
					sender.sendMessage(ChatColor.GREEN + "sinh(" + args[0] + ") = " + x);
					
					if (sender instanceof Player) {
						Player p = (Player)sender;
						Location l = p.getLocation();
						p.playSound(l, Sound.ANVIL_LAND, 1, 20);
					}
					
				} else {
					// Any argument count other than one ends here.
					sender.sendMessage(ChatColor.RED + "/sinh <Number>");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
			}
		}	
		return true;
	}
}
