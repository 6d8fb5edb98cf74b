/*
 * Answers the subtract command: after checking the label and the calculator.subtraction
 * permission, it parses exactly two arguments as doubles and replies with their difference. It
 * plays an anvil sound for player senders.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Subtract implements CommandExecutor {
  @Override
  public boolean onCommand(CommandSender sender, Command cmd,
      String commandLabel, String[] args) {
    if (commandLabel.equalsIgnoreCase("subtract")){
      if (sender.hasPermission("calculator.subtraction")){
        if (args.length == 2){
          double arg0 = 0;
          double arg1 = 0;
          try {
            arg0 = Double.parseDouble(args[0]);
          }
          catch (NumberFormatException e)
          {
            // If that fails, tell the player.
            sender.sendMessage(ChatColor.RED
                + "Double expected, String '" + args[0] + "' given.");
            return true;
          }
          // Each argument is parsed in its own try, so the error names the exact token that
          // failed, and parsing stops at the first bad one.
          try {
            arg1 = Double.parseDouble(args[1]);
          }
          catch (NumberFormatException e)
          {
            // If that fails, tell the player.
            sender.sendMessage(ChatColor.RED
                + "Double expected, String '" + args[1] + "' given.");
            return true;
          }
          // First minus second, so "/subtract 5 2" replies "5 - 2 = 3.0".
          double x = arg0 - arg1;
          sender.sendMessage(ChatColor.GREEN + args [0] 
              + " - " + args[1] + " = " + x);
          if (sender instanceof Player){
            Player p = (Player)sender;
            Location l = p.getLocation();
            p.playSound(l, Sound.ANVIL_LAND, 1, 20);
            }
          }
        else {
          sender.sendMessage(ChatColor.RED
              + "/subtract <minuend> <subtrahend>");
          }
        }
      else {
        sender.sendMessage(ChatColor.RED + "You do not have permission!");
        }
      }
    // Returns true on every path, including a label that does not match, so Bukkit never prints
    // the command's usage text; errors are reported only by the red messages above.
    return true;
  }
}
