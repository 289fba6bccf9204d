/*
 * Sets the sending player's game mode from args[0], which may be a number from 0 to 3 or the
 * aliases s, c, a or spec, matched without regard to case. Replies come from the strings preloaded
 * in API. The class extends API, so serverPrefix can be used without a qualifier.
 */
package me.lanvonia.commands;

import me.lanvonia.API;
import me.lanvonia.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GamemodeCmd extends API implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(API.wrongUsage);
			return true;
		}
		Player p = (Player) sender;
		
		if (cmd.getName().equalsIgnoreCase("gamemode")) {
			if (p.hasPermission(Main.getInstance().getConfig().getString("Permissions.GameMode"))) {
				if (args.length == 0) {
					// This usage hint is built here rather than read from config, and it lists
					// only the numbers even though the letter aliases also work.
					p.sendMessage(serverPrefix + " §7Correct usage: §3/§bgamemode 0,1,2,3");
				} else if (args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("s")) {
					// Only args[0] is checked, so "/gamemode S extra" takes this branch and the
					// later arguments are ignored.
					p.sendMessage(API.gameModeSurvival);
					p.setGameMode(GameMode.SURVIVAL);
				} else if (args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("c")) {
					p.sendMessage(API.gameModeCreative);
					p.setGameMode(GameMode.CREATIVE);
				} else if (args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("a")) {
					p.sendMessage(API.gameModeAdventure);
					p.setGameMode(GameMode.ADVENTURE);
				} else if (args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("spec")) {
					p.sendMessage(API.gameModeSpectator);
					p.setGameMode(GameMode.SPECTATOR);
				} else {
					p.sendMessage(API.wrongUsage);
				}
			} else {
				p.sendMessage(API.serverPermission);
			}
		}
		
		return true;
	}

}
