// Stand-in for the Bukkit API, written from how the Calculator plugin calls it; not the real API.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/** A plugin's main class; the server hands it what it needs through init before onEnable. */
public abstract class JavaPlugin implements Plugin {
	private Server server;
	private PluginDescriptionFile description;
	private Logger logger;
	private Map<String, PluginCommand> commands;

	public final void init(Server server, PluginDescriptionFile description, Logger logger,
			Map<String, PluginCommand> commands) {
		this.server = server;
		this.description = description;
		this.logger = logger;
		this.commands = commands;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public final Server getServer() {
		return server;
	}

	public final PluginDescriptionFile getDescription() {
		return description;
	}

	public Logger getLogger() {
		return logger;
	}

	/** The named command if plugin.yml declares it, else null. */
	public PluginCommand getCommand(String name) {
		// Not lowercased here, unlike Bukkit, so a mixed-case name gives null.
		return commands.get(name);
	}
}
