/*
 * Runs the speed command: a permitted player gets a strong speed effect in place of any current
 * one, with a chat message either way.
 */
package me.drarolix.drunkman;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Speed implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(sender instanceof Player) {
			Player player = (Player) sender; 
			if(args.length == 0){
				if(player.hasPermission("drunkman.speed") || player.hasPermission("drunkman.all") || player.isOp()) {
					player.sendMessage("§7[DrunkenMan] §cLet's speed !");
					// Clearing speed first lets the new effect start at these values: 1000 ticks
					// is 50 seconds, and amplifier 7 is level 8.
					player.removePotionEffect(PotionEffectType.SPEED);
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,1000,7));
				}else{
					player.sendMessage("§cI'm sorry, but you do not have the permission to perform this action. Please contact the server administrators if you believe that this is an error.");
				}
				return true;
			}
			
		}else{
			System.out.println("You must be InGame");
			// Console senders get a line on standard output, and the false return also makes
			// Bukkit show usage.
			return false;
		}
		return false;
	}
	
}
