// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	AQUA, RED, YELLOW, WHITE;

	@Override
	public String toString() {
		return "§" + "bcef".charAt(ordinal());
	}

	public static String translateAlternateColorCodes(char alternate, String text) {
		// Keeps the code letter's case; Bukkit lowercases it.
		return text.replaceAll(alternate + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
