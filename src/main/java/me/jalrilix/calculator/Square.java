/*
 * Answers the square command: after checking the label and the calculator.square permission, it
 * parses exactly one argument as a double and replies in green with its square. It plays an anvil
 * sound when the sender is a player, and a wrong argument count, a bad number or a missing
 * permission gets a red message instead.
 */
package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Square implements CommandExecutor {
  
  @Override
  public boolean onCommand(CommandSender sender, Command cmd,
      String commandLabel, String[] args) {
    if (commandLabel.equalsIgnoreCase("square")){
      if (sender.hasPermission("calculator.square")){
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
          // Squares the parsed value, so "/square -3" replies "-3² = 9.0"; the reply shows the
          // argument as typed, not the parsed number.
          double x = Math.pow(arg0, 2);
          sender.sendMessage(ChatColor.GREEN + args [0] + "\u00b2 = " + x);
          if (sender instanceof Player){
            Player p = (Player)sender;
            Location l = p.getLocation();
            p.playSound(l, Sound.ANVIL_LAND, 1, 20);
            }
          }
        else {
          sender.sendMessage(ChatColor.RED + "/square <Base Number>");
          }
        }
      else {
        sender.sendMessage(ChatColor.RED + "You do not have permission!");
        }
      }
    return true;
  }
}
