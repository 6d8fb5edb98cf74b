/*
 * Handles the divide command. It checks the label and the calculator.division permission, requires
 * exactly two arguments, and parses them as dividend and divisor in that order. It replies with
 * the quotient and plays a sound for players. Each failure sends a red message and still returns
 * true.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Divide implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("divide")) {
			if (sender.hasPermission("calculator.division")) {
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
					
					// The divisor is parsed only after the dividend succeeds, so at most one parse
					// error is reported.
					try {
						arg1 = Double.parseDouble(args[1]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Double expected, String '" + args[1] + "' given.");
						return true;
					}
					
					// Floating-point division never throws. 1 / 0 gives Infinity, -1 / 0 gives
					// -Infinity and 0 / 0 gives NaN, and each is sent as the result.
					x = arg0 / arg1;
					
					sender.sendMessage(ChatColor.GREEN + args[0] + " / " + args[1] + " = " + x);
					
					if (sender instanceof Player) {
						Player p = (Player)sender;
						Location l = p.getLocation();
						p.playSound(l, Sound.ANVIL_LAND, 1, 20);
					}
					
				} else {
					sender.sendMessage(ChatColor.RED + "/divide <dividend> <divisor>");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
			}
		}
		return true;
	}
}
