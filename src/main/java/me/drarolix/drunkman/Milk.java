/*
 * Runs the milk command: a permitted player has confusion, speed and hunger removed, clearing what
 * the beer, vodka and speed commands add.
 */
package me.drarolix.drunkman;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class Milk implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(sender instanceof Player) {
			Player player = (Player) sender; 
			if(args.length == 0){
				if(player.hasPermission("drunkman.milk") || player.hasPermission("drunkman.all") || player.isOp()) {
					player.sendMessage("§7[DrunkenMan] §cAh ... thats fine !");
					// Removing an effect the player does not have does nothing, so this also works
					// for a sober player.
					player.removePotionEffect(PotionEffectType.CONFUSION);
					player.removePotionEffect(PotionEffectType.SPEED);
					player.removePotionEffect(PotionEffectType.HUNGER);
				}else{
					player.sendMessage("§cI'm sorry, but you do not have the permission to perform this action. Please contact the server administrators if you believe that this is an error.");
				}
				return true;
			}
			
		}else{
			System.out.println("You must be InGame");
			return false;
		}
		// Arguments lead here, and returning false makes Bukkit show the usage text.
		return false;
	}
	
}
