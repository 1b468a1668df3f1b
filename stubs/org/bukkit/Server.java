// Stand-in for a Bukkit server: loads the plugin that plugin.yml names and plays console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final Map<String, Command> commands = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final JavaPlugin plugin;

	public Server(File pluginsFolder) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile();
		for (Object name : description.getCommands().keySet()) {
			commands.put((String) name, new Command());
		}
		plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.getName()));
		plugin.onEnable();
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Returns the server itself, which also holds registerEvents, where Bukkit returns a separate
	 * PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, while Bukkit ties the listener to that plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/** Plays one console line: join NAME [op], quit NAME, NAME /COMMAND ARGS, COMMAND ARGS or stop. */
	public void run(String line) throws Exception {
		String[] word = line.split(" ");
		if (word[0].equals("join")) {
			online.put(word[1], new Player(word[1], line.endsWith(" op")));
			broadcast(fire(new PlayerJoinEvent(online.get(word[1]))).getJoinMessage());
		} else if (word[0].equals("quit")) {
			broadcast(fire(new PlayerQuitEvent(online.remove(word[1]))).getQuitMessage());
		} else if (word[0].equals("stop")) {
			plugin.onDisable();
		} else {
			CommandSender sender = Bukkit.getConsoleSender();
			if (word.length > 1 && word[1].startsWith("/")) {
				sender = online.get(word[0]);
				word = line.substring(word[0].length() + 2).split(" ");
			}
			commands.get(word[0]).execute(sender, word[0], Arrays.copyOfRange(word, 1, word.length));
		}
	}

	private <T> T fire(T event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers run in registration and reflection order with no event priorities,
				// unlike Bukkit, which orders them by priority.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		return event;
	}

	private void broadcast(String message) {
		online.values().forEach(player -> player.sendMessage(message));
		Bukkit.getConsoleSender().sendMessage(message);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			server.run(line);
		}
		server.run("stop");
	}
}
