/*
 * Enables the plug-in: keeps this instance for static access, copies the bundled config.yml unless
 * the data folder already has one, binds seven command labels to their executors and registers
 * three listeners.
 */
package me.lanvonia;

import me.lanvonia.commands.DayCmd;
import me.lanvonia.commands.FeedCmd;
import me.lanvonia.commands.FlyCmd;
import me.lanvonia.commands.GamemodeCmd;
import me.lanvonia.commands.GmsCmd;
import me.lanvonia.commands.HealCmd;
import me.lanvonia.commands.NightCmd;
import me.lanvonia.events.BlockBreakEvent;
import me.lanvonia.events.BlockPlaceEvent;
import me.lanvonia.events.FallDamage;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Null until onEnable runs, so getInstance must not be relied on any earlier.
	 */
	private static Main instance;

	public static Main getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		// The config must be saved before GamemodeCmd, which extends API, loads API's strings.
		instance = this;
		saveDefaultConfig();

		// getCommand gives null for a label that plugin.yml does not declare, and setExecutor then
		// throws NullPointerException.
		getCommand("day").setExecutor(new DayCmd());
		getCommand("night").setExecutor(new NightCmd());
		getCommand("feed").setExecutor(new FeedCmd());
		getCommand("heal").setExecutor(new HealCmd());
		getCommand("fly").setExecutor(new FlyCmd());
		getCommand("gamemode").setExecutor(new GamemodeCmd());
		getCommand("gms").setExecutor(new GmsCmd());

		Bukkit.getPluginManager().registerEvents(new BlockBreakEvent(), this);
		Bukkit.getPluginManager().registerEvents(new BlockPlaceEvent(), this);
		Bukkit.getPluginManager().registerEvents(new FallDamage(), this);
	}

}
