package com.ixrador.events;

import com.ixrador.plugin.Main;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * When Leave-message reads exactly "true", the default quit broadcast is replaced. %player%
 * becomes the name and & codes become colours; otherwise the default message stays.
 */
public class LeaveServer implements Listener {
	
	private Main plugin;
	
	public LeaveServer(Main plugin) {
		this.plugin = plugin;
	}
	/**
	 * Evento del LeavePlayer
	 * @param e Se llama al evento LeavePlayer
	 */
	@EventHandler
    public void Leave(PlayerQuitEvent e) {
		// Se llama al jugador.
        Player player = e.getPlayer();
		// Se llama al config.
        FileConfiguration config = plugin.getConfig();
        // Primer if al salir al servidor aparece primeroo el mensaje Leave.
    	if (config.getString("Leave-message").equals("true")) {
    		// Emitir mensaje Leave desde config.
        	e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Leave").replace("%player%", player.getName())));
        }
	}

}
