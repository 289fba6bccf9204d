/*
 * Handles the heal command. It checks a permission node read from config on each call, then sets
 * health to 20 either for the player sender or for the online player named in args[0]. Both sides
 * are told through config templates with %prefix% and %player% filled in and "&" turned into "§".
 */
package me.lanvonia.commands;

import me.lanvonia.API;
import me.lanvonia.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// With no arguments a player sender heals themselves, and other senders get wrongUsage.
		// Otherwise only args[0] counts.
		CommandSender p = sender;

		if (cmd.getName().equalsIgnoreCase("Heal")) {
			if (p.hasPermission(Main.getInstance().getConfig().getString("Permissions.Heal"))) {
				if (args.length == 0 && p instanceof Player) {
					p.sendMessage(Main.getInstance().getConfig().getString("Commands.Heal.Message").replaceAll("%prefix%", API.serverPrefix).replaceAll("&", "§"));
					((Player) p).setHealth(20);
				} else if (args.length != 0) {
					// This is null when no online player matches the name, which sends
					// playerNotOnline back to the sender.
					Player target = Bukkit.getPlayer(args[0]);
					
					if (target != null) {
						p.sendMessage(Main.getInstance().getConfig().getString("Commands.Heal.HealOthers").replaceAll("%player%", target.getName()).replaceAll("%prefix%", API.serverPrefix).replaceAll("&", "§"));
						target.setHealth(20);
						// %player% here is the sender's name, while the sender's own template
						// above names the target.
						target.sendMessage(Main.getInstance().getConfig().getString("Commands.Heal.HealedByAnotherPlayer").replaceAll("%player%", p.getName()).replaceAll("%prefix%", API.serverPrefix).replaceAll("&", "§"));
					} else {
						p.sendMessage(API.playerNotOnline);
					}	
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
