// Stand-in for a Minecraft server: loads the plug-in that plugin.yml on the classpath names, then
// plays its players from console lines (see the README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	private final Map<String, Player> players = new HashMap<>();
	final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final World world = new World();
	private final PrintStream out;
	/** The console: it holds every permission node, and its messages are printed after [console]. */
	private final CommandSender console = new CommandSender() {

		@Override
		public void sendMessage(String message) {
			out.println("[console] " + message);
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

	};

	public StandInServer(File folder, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand((String) name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setUp(new File(folder, "plugins/" + description.get("name")), commands);
		plugin.onEnable();
	}

	public void handle(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("join")) {
			players.put(words[1].toLowerCase(), new Player(words[1], Arrays.asList(words).subList(2, words.length), world, out));
			return;
		}
		if (words[0].equals("status")) {
			Player p = getPlayer(words[1]);
			out.println(p.getName() + " food=" + p.getFoodLevel() + " health=" + p.getHealth() + " flight=" + p.getAllowFlight()
					+ " mode=" + p.getGameMode() + " time=" + world.getTime());
			return;
		}
		Player p = getPlayer(words[0]);
		if (words[1].startsWith("/")) {
			String label = words[1].substring(1);
			PluginCommand command = commands.get(label.toLowerCase());
			if (command == null) {
				out.println("Unknown command");
			} else {
				// The executor's boolean result is dropped here; Bukkit sends the command's
				// plugin.yml usage text to the sender when it returns false.
				command.getExecutor().onCommand(words[0].equals("console") ? console : p, command, label, Arrays.copyOfRange(words, 2, words.length));
			}
		} else if (words[1].equals("break")) {
			fire(new BlockBreakEvent(), "break");
		} else if (words[1].equals("place")) {
			fire(new BlockPlaceEvent(), "place");
		} else if (words[1].equals("damage") && !fire(new EntityDamageEvent(EntityDamageEvent.DamageCause.valueOf(words[2].toUpperCase())), "damage")) {
			p.setHealth(p.getHealth() - 1);
		}
	}

	/** The online player of that name, ignoring case; null when none. */
	Player getPlayer(String name) {
		// Only an exact name matches here, case ignored; Bukkit.getPlayer also falls back to the
		// online player whose name starts with the given text.
		return players.get(name.toLowerCase());
	}

	/** Fires the event and prints whether it went through; true when it was cancelled. */
	private boolean fire(Event event, String what) throws Exception {
		pluginManager.callEvent(event);
		out.println(what + (event.isCancelled() ? " cancelled" : " allowed"));
		return event.isCancelled();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.handle(line);
			} catch (Exception e) {
				System.out.println("Error: " + e);
			}
		}
	}

}
