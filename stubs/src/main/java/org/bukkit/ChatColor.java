// Stand-in for the Bukkit API, written from how the Calculator plugin calls it; not the real API.
package org.bukkit;

/** Chat colours; each one's text is the colour code that the Minecraft client reads. */
public enum ChatColor {
	RED('c'), GREEN('a'), GOLD('6'), BLUE('9'), RESET('r');

	private final String code;

	ChatColor(char code) {
		this.code = "\u00a7" + code;
	}

	@Override
	public String toString() {
		return code;
	}
}
