// Stand-in for the Bukkit API's potion effect types: the ones the plugin uses.
package org.bukkit.potion;

public enum PotionEffectType {
	CONFUSION, SPEED, HUNGER
}
