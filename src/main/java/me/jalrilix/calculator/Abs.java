/*
 * Handles the abs command. After a label check and a calculator.abs permission check, it parses
 * one argument as a double and replies with its absolute value in green. Players also hear a
 * sound, and every path returns true.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Abs implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Only the label as typed is compared. A call under any other label skips all the work and
		// still returns true, with no reply.
		if (commandLabel.equalsIgnoreCase("abs")) {
			if (sender.hasPermission("calculator.abs")) {
				if (args.length == 1) {
					double arg0 = 0;
					double x = 0;
					
					try {
						// Double.parseDouble also accepts forms such as 'NaN', 'Infinity' and
						// '-1e2', so these reach Math.abs. For example, '-1e2' gives 100.0.
						arg0 = Double.parseDouble(args[0]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Double expected, String '" + args[0] + "' given.");
						return true;
					}
					
					x = Math.abs(arg0);
					
					sender.sendMessage(ChatColor.GREEN + "|" + args[0] + "| = "+ x);
					
					if (sender instanceof Player) {
						Player p = (Player)sender;
						Location l = p.getLocation();
						p.playSound(l, Sound.ANVIL_LAND, 1, 20);
					}
					
				} else {
					sender.sendMessage(ChatColor.RED + "/abs <Number>");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
			}
		}
		return true;
	}
}
