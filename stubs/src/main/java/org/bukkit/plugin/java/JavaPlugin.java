// Stand-in for the Bukkit API's plugin base class; its commands are those that plugin.yml declares.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

import standin.StandInServer;

public class JavaPlugin {
	private final Map<String, PluginCommand> commands = new HashMap<>();

	@SuppressWarnings("unchecked")
	public JavaPlugin() {
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) StandInServer.description().get("commands");
		declared.forEach((name, entry) -> commands.put(name, new PluginCommand(name, entry.get("usage"))));
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
