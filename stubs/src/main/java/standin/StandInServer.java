// Stand-in for the Minecraft server: loads the plugin named in plugin.yml and sends it the commands
// typed on standard input, "/name args" by the player and "name args" by the console.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private final JavaPlugin plugin;

	public StandInServer() throws ReflectiveOperationException {
		plugin = (JavaPlugin) Class.forName((String) description().get("main")).getDeclaredConstructor().newInstance();
		plugin.onLoad();
		plugin.onEnable();
	}

	public static Map<String, Object> description() {
		return new Yaml().load(StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	/** Arguments: the player's name, then its permission nodes; the word op makes it an operator. */
	public static void main(String[] args) throws Exception {
		StandInPlayer player = new StandInPlayer(args[0], Arrays.copyOfRange(args, 1, args.length));
		CommandSender console = System.out::println;
		StandInServer server = new StandInServer();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			if (line.startsWith("/")) {
				server.dispatch(player, line.substring(1));
				System.out.println("effects: " + player.effects());
			} else {
				server.dispatch(console, line);
			}
		}
		server.stop();
	}
}
