/*
 * Handles the cbrt command. One argument is parsed as a double, the sender gets its cube root in
 * green, and players hear a sound. A wrong argument count, a parse failure or a missing permission
 * each sends a red message instead.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cbrt implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("cbrt")) {
			if (sender.hasPermission("calculator.cbrt")) {
				if (args.length == 1) {
					double arg0 = 0;
					double x = 0;
					
					try {
						arg0 = Double.parseDouble(args[0]);
					} catch (NumberFormatException e) {
						sender.sendMessage(ChatColor.RED + "Double expected, String '" + args[0] + "' given.");
						return true;
					}
					
					// Math.cbrt keeps the sign of negative input, so -27 gives -3.0 rather than
					// NaN.
					x = Math.cbrt(arg0);
					
					sender.sendMessage(ChatColor.GREEN + "3√ " + args[0] + " = " + x);
					
					if (sender instanceof Player) {
						Player p = (Player)sender;
						Location l = p.getLocation();
						p.playSound(l, Sound.ANVIL_LAND, 1, 20);
					}
					
				} else {
					// Any argument count other than one lands here, including zero arguments. The
					// method still returns true afterwards.
					sender.sendMessage(ChatColor.RED + "/cbrt <Radicand>");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
			}
		}
		return true;
	}

}
