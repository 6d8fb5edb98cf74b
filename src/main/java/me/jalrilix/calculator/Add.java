/*
 * Handles the add command. It checks the label and the calculator.addition permission, then
 * requires exactly two arguments and parses each as a double in order. It replies with their sum
 * and plays a sound if the sender is a player. Every path returns true, so Bukkit never adds its
 * own usage text.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Add implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("add")) {
			if (sender.hasPermission("calculator.addition")) {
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
					
					// Each argument is parsed in its own try block, so the error names the first
					// one that fails. With 'a b', only 'a' is reported.
					try {
						arg1 = Double.parseDouble(args[1]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Double expected, String '" + args[1] + "' given.");
						return true;
					}
					
					x = arg0 + arg1;
					
					// The reply echoes the arguments as typed, not the parsed values. So '1e1 2'
					// shows '1e1 + 2 = 12.0'.
					sender.sendMessage(ChatColor.GREEN + args[0] + " + " + args[1] + " = " + x);
					
					if (sender instanceof Player) {
						Player p = (Player)sender;
						Location l = p.getLocation();
						p.playSound(l, Sound.ANVIL_LAND, 1, 20);
					}
				
				} else {
					sender.sendMessage(ChatColor.RED + "/add <addend> <addend>");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
			}
		}
		return true;
	}
}
