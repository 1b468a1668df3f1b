package com.ixrador.plugin;

import com.ixrador.commands.Reload;
import com.ixrador.events.JoinServer;
import com.ixrador.events.LeaveServer;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	// Se llama a getDescription como pdf que es el plugin.yml.
	PluginDescriptionFile pdf = getDescription();
	/**
	 * Name and version are read once when the plugin is built, so a config reload never changes
	 * them.
	 */
	public String name = pdf.getName();
	public String version = pdf.getVersion();

	/**
	 * Stays null until registerConfig runs in onEnable.
	 */
	public String rutaConfig;

	/**
	 * Se envia un mensaje a la consola sobre el estado del plugin.
	 */
	@Override
	public void onEnable() {

		// Se envía un mensaje a la consola.
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.AQUA + "[" + ChatColor.YELLOW + name + ChatColor.AQUA + "]" + ChatColor.WHITE + " JoinMessage " + version + ChatColor.WHITE + " is enabled");
		// Se registran el config, los eventos y los comandos.
		registerConfig();
		// Config setup runs first, so the file exists on disk before any join or quit handler
		// reads it.
		registerEvents();
		// getCommand returns null unless "jm" is declared in plugin.yml.
		registerCommands();
	}
	

	/**
	 * Se envía un mensaje a la consola sobre el estado del plugin.
	 */
	@Override
	public void onDisable() {

		// Se envía un mensaje a la consola.
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "[" + ChatColor.YELLOW + name + ChatColor.AQUA + "]" + ChatColor.WHITE + " JoinMessage " + version + ChatColor.WHITE + " is disabled");
	}
	
	/**
	 * registerComands() para registrar comandos.
	 */
	public void registerCommands() {
		// La clase Reload se le atribuye a la instancia "jm" para comunicarse.
		this.getCommand("jm").setExecutor(new Reload(this));
	}

	/**
	 * registerEvents() para registrar eventos.
	 */
	public void registerEvents() {
		// Se registra los eventos de la clase JoinServer, que son creados desde el onEneble.
		getServer().getPluginManager().registerEvents(new JoinServer(this), this);
		// Se registra los eventos de la clase LeaveServer, que son creados desde el onEneble.
		getServer().getPluginManager().registerEvents(new LeaveServer(this), this);
	}

	/**
	 * Si el config.yml no existe, se crea en la carpeta del plugin.
	 */
	public void registerConfig() {
		// Se llama al config.
		File config = new File(this.getDataFolder(), "config.yml");
		// Guardando ruta donde se guarda el config.yml
		rutaConfig = config.getPath();
		// Si no encuentra el config.yml guarde los valores por defecto del mismo.
		if (!config.exists()) {
			// The bundled config.yml is written only when no file exists; an existing file is
			// never overwritten.
			this.getConfig().options().copyDefaults(true);
			// Guardar archivo de configuración predeterminado en la carpeta del plugin.
			saveDefaultConfig();
		}

	}

}
