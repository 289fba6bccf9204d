/*
 * Puts the sending player into survival mode if they hold the permission node named under
 * Permissions.Gms in config. Non-player senders get wrongUsage, and every reply comes from the
 * strings preloaded in API.
 */
package me.lanvonia.commands;

import me.lanvonia.API;
import me.lanvonia.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GmsCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(API.wrongUsage);
			return true;
		}
		Player p = (Player) sender;
		
		if (cmd.getName().equalsIgnoreCase("gms")) {
			if (p.hasPermission(Main.getInstance().getConfig().getString("Permissions.Gms"))) {
				// Both branches do the same thing, so any arguments are ignored.
				if (args.length == 0) {
					p.sendMessage(API.gameModeSurvival);
					p.setGameMode(GameMode.SURVIVAL);
				} else {
					p.sendMessage(API.gameModeSurvival);
					p.setGameMode(GameMode.SURVIVAL);
				}
				
			} else {
				p.sendMessage(API.serverPermission);
			}
		}
		
		return true;
	}

}
