package me.jalrilix.calculator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Answers the tanh command: after checking the label and the calculator.tanh permission, it parses
 * one double and replies in green with its hyperbolic tangent. It plays an anvil sound for player
 * senders.
 */
public class TanH implements CommandExecutor {
  
  @Override
  public boolean onCommand(CommandSender sender, Command cmd,
      String commandLabel, String[] args) {
    if (commandLabel.equalsIgnoreCase("tanh")){
      if (sender.hasPermission("calculator.tanh")){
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
          // The hyperbolic tangent stays within -1 to 1: "/tanh 0" gives 0.0, while a large input
          // such as 20 rounds to 1.0 in double precision.
          double x = Math.tanh(arg0);
          sender.sendMessage(ChatColor.GREEN + "tanh(" + args [0] + ") = " + x);
          // Only a Player has a location to play the sound at, so console senders get just the
          // text reply.
          if (sender instanceof Player){
            Player p = (Player)sender;
            Location l = p.getLocation();
            p.playSound(l, Sound.ANVIL_LAND, 1, 20);
            }
          }
        else {
          sender.sendMessage(ChatColor.RED + "/tanh <Number>");
          }
        }
      else {
        sender.sendMessage(ChatColor.RED + "You do not have permission!");
        }
      }
    return true;
  }
}
