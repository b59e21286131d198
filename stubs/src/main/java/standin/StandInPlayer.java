// Stand-in for a player on the Minecraft server: keeps and prints its messages, keeps its effects.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer implements Player {
	public final List<String> messages = new ArrayList<>();
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private final String name;
	private final Set<String> nodes;
	private final boolean op;

	/** The word op among the nodes makes the player an operator. */
	public StandInPlayer(String name, String... nodes) {
		this.name = name;
		this.nodes = new HashSet<>(Arrays.asList(nodes));
		this.op = this.nodes.remove("op");
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[to " + name + "] " + message);
	}

	public boolean hasPermission(String node) {
		return nodes.contains(node);
	}

	public boolean isOp() {
		return op;
	}

	/** An effect of a type already active leaves the active one as it is. */
	public boolean addPotionEffect(PotionEffect effect) {
		return effects.putIfAbsent(effect.getType(), effect) == null;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	/** The active effects as type, duration and amplifier. */
	public String effects() {
		return effects.values().toString();
	}
}
