/*
 * Runs the vodka command, a heavier form of beer: a permitted player's confusion is replaced by a
 * much longer, stronger one.
 */
package me.drarolix.drunkman;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Vodka implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(sender instanceof Player) {
			Player player = (Player) sender; 
			if(args.length == 0){
				// The permission check matches the other drinks: the drink's own node, the shared
				// all node, or operator status.
				if(player.hasPermission("drunkman.vodka") || player.hasPermission("drunkman.all") || player.isOp()) {
					player.sendMessage("§7[DrunkenMan] §cYou drunk to much Vodka !");
					player.removePotionEffect(PotionEffectType.CONFUSION);
					// 10000 ticks is 500 seconds, over eight minutes; amplifier 10 is level 11.
					player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,10000,10));
				}else{
					player.sendMessage("§cI'm sorry, but you do not have the permission to perform this action. Please contact the server administrators if you believe that this is an error.");
				}
				return true;
			}
			
		}else{
			System.out.println("You must be InGame");
			return false;
		}
		// Arguments end here with false, so Bukkit shows the usage text.
		return false;
	}
	
}
