/*
 * Runs the beer command: a permitted player loses any confusion effect and gets a fresh short one,
 * with a chat message either way.
 */
package me.drarolix.drunkman;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Beer implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(sender instanceof Player) {
			Player player = (Player) sender; 
			if(args.length == 0){
				if(player.hasPermission("drunkman.beer") || player.hasPermission("drunkman.all") || player.isOp()) {
					player.sendMessage("§7[DrunkenMan] §cYou drunk to much Beer !");
					// Removing first makes the new effect start at exactly these values; 300 ticks
					// is 15 seconds at 20 ticks per second, and amplifier 6 is level 7.
					player.removePotionEffect(PotionEffectType.CONFUSION);
					player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,300,6));
				}else{
					player.sendMessage("§cI'm sorry, but you do not have the permission to perform this action. Please contact the server administrators if you believe that this is an error.");
				}
				return true;
			}
			
		}else{
			System.out.println("You must be InGame");
			return false;
		}
		// Reached when arguments were given, and returning false makes Bukkit show the command's
		// usage text.
		return false;
	}
	
}
