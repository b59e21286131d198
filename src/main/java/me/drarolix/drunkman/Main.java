/*
 * Plugin entry point: on enable it binds each drink command name to its executor, then prints a
 * banner to standard output.
 */
package me.drarolix.drunkman;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	/**
	 * Shared server logger; messages carry the plugin prefix written by hand.
	 */
	public final static Logger log = Logger.getLogger("Minecraft");
	
	
	public void onEnable(){
		commands();
		System.out.println("=======================================================");
		System.out.println("|          DrunkMan - Be Drunken Like a Boss          |");
		System.out.println("|                  By ExampleDev                      |");
		System.out.println("|                  Version: 1.0.2                     |");
		System.out.println("=======================================================");
	}

	public void onLoad(){
		log.info("[DrunkMan] Loading...");		
	}
	public void onDisable() {
	}
	
		public void commands(){
			try{
				// getCommand gives null for a name missing from plugin.yml; the catch then skips
				// the remaining bindings, while those already set stay active.
				this.getCommand("beer").setExecutor(new Beer());
				this.getCommand("drunk").setExecutor(new Drunk());
				this.getCommand("milk").setExecutor(new Milk());
				this.getCommand("speed").setExecutor(new Speed());
				this.getCommand("vodka").setExecutor(new Vodka());
				log.info("[DrunkMan] Commands Enabled.");
			}catch(NullPointerException e){
				log.warning("[DrunkMan] Error");
			}
	}
}
