// Stand-in for the Bukkit API, written from how the Calculator plugin calls it; not the real API.
package org.bukkit.command;

/** A command that the plugin's plugin.yml declares; the server runs it through its executor. */
public final class PluginCommand extends Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		// Null until set in this stub, while Bukkit falls back to the owning plugin.
		return executor;
	}
}
