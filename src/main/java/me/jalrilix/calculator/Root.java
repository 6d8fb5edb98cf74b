/*
 * Handles the root command. It parses a degree and a radicand as doubles and replies with the
 * radicand raised to one over the degree, followed by a fixed note about NaN. Players also hear a
 * sound. The permission, argument-count and parse checks run first, and each failure sends a red
 * message.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Root implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("root")) {
			if (sender.hasPermission("calculator.root")) {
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
					
					// The radicand is parsed only after the degree parses.
					try {
						arg1 = Double.parseDouble(args[1]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Double expected, String '" + args[1] + "' given.");
						return true;
					}
					
					// first argument is the degree, second the radicand
					x = Math.pow(arg1, 1/arg0);
					
					// With degree 2 and radicand 9, the result is 9 to the power 0.5, which is
					// 3.0. With degree 3 and radicand -8, the exponent is not an integer, so
					// Math.pow gives NaN. Degree 0 makes the exponent Infinity.
					sender.sendMessage(ChatColor.GREEN + args[0] + " √ " + args[1] + " = " + x);
					// This note goes out after every computed result, whatever the input was.
					sender.sendMessage(ChatColor.GOLD + "Note: Negative numbers will result in a NaN.");
					
					if (sender instanceof Player) {
						Player p = (Player)sender;
						Location l = p.getLocation();
						p.playSound(l, Sound.ANVIL_LAND, 1, 20);
					}
					
				} else {
					// Reached for any argument count other than two.
					sender.sendMessage(ChatColor.RED + "/root <degree> <radical>");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
			}
		}
		return true;
	}
}
