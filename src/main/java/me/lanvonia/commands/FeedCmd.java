/*
 * Handles the feed command. It checks a permission node read from config on each call. It then
 * sets the food level to 20 either for the player sender or for the online player named in
 * args[0], and sends both of them config templates with the placeholders filled in.
 */
package me.lanvonia.commands;

import me.lanvonia.API;
import me.lanvonia.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// With no arguments a player sender feeds themselves, and other senders get wrongUsage.
		// Otherwise only args[0] counts and any later arguments are ignored.
		CommandSender p = sender;
		
		if (cmd.getName().equalsIgnoreCase("Feed")) {		
			if (p.hasPermission(Main.getInstance().getConfig().getString("Permissions.Feed"))) {
				if (args.length == 0 && p instanceof Player) {
					p.sendMessage(Main.getInstance().getConfig().getString("Commands.Feed.Message").replaceAll("%prefix%", API.serverPrefix).replaceAll("&", "§"));
					((Player) p).setFoodLevel(20);
				} else if (args.length != 0) {
					// Bukkit returns null when no online player matches the name, which leads to
					// playerNotOnline.
					Player target = Bukkit.getPlayer(args[0]);
					
					if (target != null) {
						p.sendMessage(Main.getInstance().getConfig().getString("Commands.Feed.FeedOthers").replaceAll("%player%", target.getName()).replaceAll("%prefix%", API.serverPrefix).replaceAll("&", "§"));
						target.setFoodLevel(20);
						// In this template %player% is the sender's name, while in the template
						// above it is the target's name, so the two keys read differently.
						target.sendMessage(Main.getInstance().getConfig().getString("Commands.Feed.FeedByAnotherPlayer").replaceAll("%player%", p.getName()).replaceAll("%prefix%", API.serverPrefix).replaceAll("&", "§"));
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
