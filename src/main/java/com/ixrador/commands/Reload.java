/*
 * Handles the /jm command for players only: with the jm.reload permission, "/jm reload" rereads
 * the plugin config, and any other input or a non-player sender just gets a message with the
 * bracketed plugin-name prefix.
 */
package com.ixrador.commands;

import com.ixrador.plugin.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Reload implements CommandExecutor {
	
	private Main plugin;


	public Reload(Main plugin) {
		this.plugin = plugin;
	}
	/**
	 * Handles the jm command.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player ) sender;
			if (args.length > 0) {
				// Acción cuando se ejecuta /jm reload.
				if (args[0].equalsIgnoreCase("reload")) {
					// Comprueba si el jugador tiene acceso al comando.
					if (player.hasPermission("jm.reload")) {
						// The join and quit listeners call getConfig() on every event, so the
						// reread values apply to the next join or leave.
						plugin.reloadConfig();
						player.sendMessage(ChatColor.AQUA + "[" + ChatColor.YELLOW + plugin.name + ChatColor.AQUA + "]" + ChatColor.WHITE + " The config was reloaded");
						return true;
					} else {
						player.sendMessage(ChatColor.AQUA + "[" + ChatColor.YELLOW + plugin.name + ChatColor.AQUA + "]" + ChatColor.RED + " You don't have permissions to run this command");
						// Returning false makes Bukkit also show the command's usage text.
						return false;
					}
				} else {
					player.sendMessage(ChatColor.AQUA + "[" + ChatColor.YELLOW + plugin.name + ChatColor.AQUA + "]" + ChatColor.RED + " This command does not exist");
					// Unknown subcommands return true, so only this message appears.
					return true;
				}
			} else {
				player.sendMessage(ChatColor.AQUA + "[" + ChatColor.YELLOW + plugin.name + ChatColor.AQUA + "]" + ChatColor.WHITE + " Use /jm reload");
				return true;
			}
		} else {
			// Cuando se ejecuta desde consola.
			sender = Bukkit.getConsoleSender();
			// Because sender was replaced, a command block's message still goes to the console.
			sender.sendMessage(ChatColor.AQUA + "[" + ChatColor.YELLOW + plugin.name + ChatColor.AQUA + "]" + ChatColor.RED + " You cannot execute commands from the console");
			return false;
		}
	}

}
