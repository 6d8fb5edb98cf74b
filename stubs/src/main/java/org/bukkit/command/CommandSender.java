// Stand-in for the Bukkit API, written from how the Calculator plugin calls it; not the real API.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);
}
