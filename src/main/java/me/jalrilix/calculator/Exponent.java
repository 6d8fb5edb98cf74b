/*
 * Handles the exponent command. It parses a base and an exponent as doubles, replies with the base
 * raised to that power, and plays a sound for players. The permission, the count of exactly two
 * arguments and both parses must succeed in that order, or a red message is sent.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Exponent implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("exponent")) {
			if (sender.hasPermission("calculator.exponent")) {
				if (args.length == 2) {
					double arg0 = 0;
					double arg1 = 0;
					double x = 0;
					
					try {
						arg0 = Double.parseDouble(args[0]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Double expected, String '" + args[0] + "' given.");
						return true;
					}
					
					try {
						arg1 = Double.parseDouble(args[1]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Double expected, String '" + args[1] + "' given.");
						return true;
					}
					
					// 2 and 10 give 1024.0, and anything to the power 0 gives 1.0. A negative base
					// with a non-integer exponent, such as -8 and 0.5, gives NaN.
					x = Math.pow(arg0, arg1);
					
					// The '^' in the reply is only display text. The power itself comes from
					// Math.pow.
					sender.sendMessage(ChatColor.GREEN + args[0] + " ^ " + args[1] + " = " + x);
					
					if (sender instanceof Player) {
						Player p = (Player)sender;
						Location l = p.getLocation();
						p.playSound(l, Sound.ANVIL_LAND, 1, 20);
					}
					
				} else {
					sender.sendMessage(ChatColor.RED + "/exponent <Base Number> <Exponent>");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
			}
		}
		return true;
	}
}
