/*
 * Handles the cube command. It parses one argument as a double, replies with that number raised to
 * the third power, and plays a sound for players. Failures at the permission, argument-count or
 * parse step each send a red message and return true.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cube implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("cube")) {
			if (sender.hasPermission("calculator.cube")) {
				if (args.length == 1) {
					double arg0 = 0;
					double x = 0;
					
					try {
						arg0 = Double.parseDouble(args[0]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Double expected, String '" + args[0] + "' given.");
						return true;
					}
					
					// An odd power keeps the sign, so -2 gives -8.0. A base as large as 1e103
					// overflows to Infinity, because 1e309 exceeds the largest double.
					x = Math.pow(arg0, 3);
					
					sender.sendMessage(ChatColor.GREEN + args[0] + "³ = " + x);
					
					if (sender instanceof Player) {
						Player p = (Player)sender;
						Location l = p.getLocation();
						p.playSound(l, Sound.ANVIL_LAND, 1, 20);
					}
					
				} else {
					// Reached for any argument count other than one.
					sender.sendMessage(ChatColor.RED + "/cube <Base Number>");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
			}
		}
		return true;
	}
}
