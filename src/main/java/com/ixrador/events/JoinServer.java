package com.ixrador.events;

import com.ixrador.plugin.Main;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * The config is read on every join, so edits loaded by /jm reload apply to the next join. Both
 * switches must read exactly "true", case-sensitive.
 */
public class JoinServer implements Listener {

	private Main plugin;

	public JoinServer(Main plugin) {
		this.plugin = plugin;
	}
	/**
	 * Evento del JoinPlayer
	 * @param e Se llama al evento JoinPlayer
	 */
	@EventHandler
	public void Join(PlayerJoinEvent e) {
		// Se llama al jugador.
		Player player = e.getPlayer();
		// Se llama al config.
	    FileConfiguration config = plugin.getConfig();
	    // Primer if al entrar al servidor aparece primeroo el mensaje Join.
		if (config.getString("Join-message").equals("true")) {
			// Emitir mensaje Join desde config.
			e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', config.getString("Join").replace("%player%", player.getName())));
		}
		// Segundo if al entrar al servidor aparecen los mensajes para los jugadores.
		if (config.getString("Player-message").equals("true")) {
		    // Se llama a la lista de mensajes.
		    List<String> messages = config.getStringList("Messages");
		    // Lines are sent in list order. An empty or missing Messages list sends nothing.
		    for (int i = 0; i < messages.size(); i++) {
		        String txt = messages.get(i);
				// Emitiendo mensaje al jugador desde config.
		        player.sendMessage(ChatColor.translateAlternateColorCodes('&', txt.replace("%player%", player.getName())));
		    }
		}
	}
}
