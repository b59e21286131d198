/*
 * Prints the plugin's list of drink commands to a player who types drunk with no arguments.
 */
package me.drarolix.drunkman;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Drunk implements CommandExecutor {
	

	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Guards against being bound to another command name, which returns false.
		if (cmd.getName().equalsIgnoreCase("drunk")) {
			if (sender instanceof Player) {
				if(args.length == 0){
					Player player = (Player) sender;
					player.sendMessage("§7[]----- §cDrunkMan §7-----[]");
					player.sendMessage("§7/drunk");
					player.sendMessage("§7/beer");
					player.sendMessage("§7/vodka");
					player.sendMessage("§7/speed");
					player.sendMessage("§7/milk");
					player.sendMessage("§7Plugin by ExampleDev");
					player.sendMessage("§7[]----- §cDrunkMan §7-----[]");
					return true;
				}else{
					// Returning false with arguments lets Bukkit reply with the command's usage
					// text.
					return false;
				}
			} else {
				// Console senders only get a line on standard output, not a chat reply.
				System.out.println("You must be InGame");
				return false;
			}
		}
		return false;
	}

}
