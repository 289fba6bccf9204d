/*
 * Builds chat strings once, when the class is first loaded, from the plugin config. "&" becomes
 * "§", and "%prefix%" becomes the converted server prefix. The command classes send these fields
 * directly, so config edits made after loading never reach them. Each key must resolve to a
 * string.
 */
package me.lanvonia;

public class API {

	/**
	 * Static fields are set in the order they are written, and the fields below insert this
	 * prefix, so it must stay first or they would see null.
	 */
	public static String serverPrefix = Main.getInstance().getConfig().getString("serverPrefix").replaceAll("&", "§");
	public static String serverPermission = Main.getInstance().getConfig().getString("serverPermission").replaceAll("%prefix%", serverPrefix).replaceAll("&", "§");
	public static String wrongUsage = Main.getInstance().getConfig().getString("wrongUsage").replaceAll("%prefix%", serverPrefix).replaceAll("&", "§");
	public static String playerNotOnline = Main.getInstance().getConfig().getString("playerNotOnline").replaceAll("%prefix%", serverPrefix).replaceAll("&", "§");
	public static String gameModeCreative = Main.getInstance().getConfig().getString("Commands.GameMode.Creative").replaceAll("%prefix%", serverPrefix).replaceAll("&", "§");
	public static String gameModeSurvival = Main.getInstance().getConfig().getString("Commands.GameMode.Survival").replaceAll("%prefix%", serverPrefix).replaceAll("&", "§");
	public static String gameModeAdventure = Main.getInstance().getConfig().getString("Commands.GameMode.Adventure").replaceAll("%prefix%", serverPrefix).replaceAll("&", "§");
	public static String gameModeSpectator = Main.getInstance().getConfig().getString("Commands.GameMode.Spectator").replaceAll("%prefix%", serverPrefix).replaceAll("&", "§");

}
