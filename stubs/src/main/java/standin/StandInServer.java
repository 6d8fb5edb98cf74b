// Stand-in for a Bukkit server, written from how the Calculator plugin calls it; not a real server.
package standin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Consumer;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Loads one plugin and runs it from console lines: a command without its slash, "join NAME [op]
 * [node ...]", "as NAME LINE" and "stop". Everything it and the plugin print goes to one output.
 */
public final class StandInServer implements Server, PluginManager, BukkitScheduler {
	private final Consumer<String> out;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<SimpleEntry<Long, Runnable>> tasks = new ArrayList<>();
	private long currentTick;
	private int taskCount;
	private JavaPlugin plugin;

	/** The console has every permission and prints what it is sent. */
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.accept(message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public StandInServer(Consumer<String> out) {
		this.out = out;
	}

	/** Reads plugin.yml from the loader, creates the main class it names and enables it. */
	public JavaPlugin load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		for (String name : description.getCommands().keySet()) {
			commands.put(name.toLowerCase(Locale.ROOT), new PluginCommand());
		}
		Logger logger = Logger.getAnonymousLogger();
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				out.accept("[" + description.getName() + "] " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, description, logger, commands);
		plugin.onEnable();
		return plugin;
	}

	/** Runs one console line; false once it stopped the server. */
	public boolean dispatchLine(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		} else if (words[0].equals("join")) {
			join(words[1], Arrays.asList(words).subList(2, words.length));
		} else if (words[0].equals("as") && players.containsKey(words[1])) {
			dispatchCommand(players.get(words[1]), Arrays.copyOfRange(words, 2, words.length));
		} else if (!words[0].isEmpty()) {
			dispatchCommand(console, words);
		}
		return true;
	}

	private void dispatchCommand(CommandSender sender, String[] words) {
		PluginCommand command = commands.get(words[0].toLowerCase(Locale.ROOT));
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			// The boolean that onCommand returns is ignored here, whereas Bukkit sends the
			// command's usage text from plugin.yml when an executor returns false.
			command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** The player holds the nodes given, and every node when "op" is one of them. */
	private void join(String name, List<String> nodes) throws Exception {
		Player player = new StandInPlayer(name, nodes.contains("op"), new HashSet<>(nodes));
		players.put(name, player);
		out.accept(name + " joined the game");
		PlayerJoinEvent event = new PlayerJoinEvent(player);
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	/** Advances one tick and runs the tasks that are due by then. */
	public void tick() {
		currentTick++;
		List<SimpleEntry<Long, Runnable>> due = new ArrayList<>();
		for (SimpleEntry<Long, Runnable> task : tasks) {
			if (task.getKey() <= currentTick) {
				due.add(task);
			}
		}
		tasks.removeAll(due);
		for (SimpleEntry<Long, Runnable> task : due) {
			task.getValue().run();
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		// The plugin argument is ignored and the returned id cannot cancel anything, unlike
		// Bukkit, which ties each task to its plugin.
		tasks.add(new SimpleEntry<>(currentTick + delay, task));
		return ++taskCount;
	}

	private final class StandInPlayer implements Player {
		private final String name;
		private final boolean op;
		private final Set<String> nodes;
		private final Location location = new Location();

		StandInPlayer(String name, boolean op, Set<String> nodes) {
			this.name = name;
			this.op = op;
			this.nodes = nodes;
		}

		public void sendMessage(String message) {
			out.accept(name + " <- " + message);
		}

		public boolean hasPermission(String node) {
			return op || nodes.contains(node);
		}

		public boolean isOp() {
			return op;
		}

		public Location getLocation() {
			return location;
		}

		public void playSound(Location location, Sound sound, float volume, float pitch) {
			out.accept(name + " hears " + sound + " at volume " + volume + ", pitch " + pitch);
		}
	}

	/** Loads the plugin jar named first and reads console lines, ticking 20 times a second. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out::println);
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader()));
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			Scanner in = new Scanner(System.in);
			while (in.hasNextLine()) {
				lines.add(in.nextLine());
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			for (String line = lines.poll(); line != null; line = lines.poll()) {
				if (!server.dispatchLine(line)) {
					return;
				}
			}
			server.tick();
			Thread.sleep(50);
		}
	}
}
