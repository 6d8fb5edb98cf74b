// Stand-in for the Bukkit API, written from how the Calculator plugin calls it; not the real API.
package org.bukkit.plugin;

public interface Plugin {
}
