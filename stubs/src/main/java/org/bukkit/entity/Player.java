// Stand-in for the Bukkit API: an online player, whose messages go to the stand-in server's output.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private final World world;
	private final PrintStream out;
	private double health = 10;
	private int foodLevel = 10;
	private boolean allowFlight;
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(String name, List<String> permissions, World world, PrintStream out) {
		this.name = name;
		this.permissions = permissions;
		this.world = world;
		this.out = out;
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	@Override
	public String getName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * There is no range check here; Bukkit's setHealth throws IllegalArgumentException for health
	 * below zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

}
