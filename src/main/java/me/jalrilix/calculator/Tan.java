/*
 * Answers the tan command: after checking the label and the calculator.tan permission, it parses
 * one double and replies in green with its tangent. It plays an anvil sound when the sender is a
 * player.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tan implements CommandExecutor {
  
  @Override
  public boolean onCommand(CommandSender sender, Command cmd,
      String commandLabel, String[] args) {
    if (commandLabel.equalsIgnoreCase("tan")){
      if (sender.hasPermission("calculator.tan")){
        if (args.length == 1){
          double arg0 = 0;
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
          // Math.tan treats the input as radians, so "/tan 45" gives about 1.62, not 1;
          // parseDouble also accepts "NaN" and "Infinity", and both yield NaN here.
          double x = Math.tan(arg0);
          sender.sendMessage(ChatColor.GREEN + "tan(" + args [0] + ") = " + x);
          if (sender instanceof Player){
            Player p = (Player)sender;
            Location l = p.getLocation();
            p.playSound(l, Sound.ANVIL_LAND, 1, 20);
            }
          }
        else {
          sender.sendMessage(ChatColor.RED + "/tan <Number>");
          }
        }
      else {
        sender.sendMessage(ChatColor.RED + "You do not have permission!");
        }
      }
    return true;
  }
}
