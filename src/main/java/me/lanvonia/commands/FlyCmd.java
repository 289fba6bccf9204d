/*
 * Toggles the allow-flight flag for the player sender, or for the online player named in args[0].
 * It flips whatever the current value is and then picks the Enabled or Disabled message key to
 * match the new state. The permission node and every template are read from config on each call.
 */
package me.lanvonia.commands;

import me.lanvonia.API;
import me.lanvonia.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// With no arguments this toggles flight for a player sender, and other senders get wrongUsage.
		// With arguments only args[0] counts and is toggled the same way.
		CommandSender p = sender;

		if (cmd.getName().equalsIgnoreCase("fly")) {
			if (p.hasPermission(Main.getInstance().getConfig().getString("Permissions.Fly"))) {
				if (args.length == 0 && p instanceof Player) {
					if (!((Player) p).getAllowFlight()) {
						p.sendMessage(Main.getInstance().getConfig().getString("Commands.Fly.EnabledFly").replaceAll("%prefix%", API.serverPrefix).replaceAll("&", "§"));
						((Player) p).setAllowFlight(true);
					} else {
						((Player) p).setAllowFlight(false);
						p.sendMessage(Main.getInstance().getConfig().getString("Commands.Fly.DisabledFly").replaceAll("%prefix%", API.serverPrefix).replaceAll("&", "§"));
					}
				} else if (args.length != 0) {
					// This is null when no online player matches, and in that case the sender gets
					// playerNotOnline.
					Player target = Bukkit.getPlayer(args[0]);
					
					if (target != null) {
						// When the target cannot fly, enabling it sends one template to the sender
						// naming the target and another to the target naming the sender.
						if (!target.getAllowFlight()) {
							target.setAllowFlight(true);
							p.sendMessage(Main.getInstance().getConfig().getString("Commands.Fly.EnabledFlyToAnotherPlayer").replaceAll("%player%", target.getName()).replaceAll("%prefix%", API.serverPrefix).replaceAll("&", "§"));
							target.sendMessage(Main.getInstance().getConfig().getString("Commands.Fly.EnabledFlyByAnotherPlayer").replaceAll("%player%", p.getName()).replaceAll("%prefix%", API.serverPrefix).replaceAll("&", "§"));
						} else if (target.getAllowFlight() == true) {
							target.setAllowFlight(false);
							p.sendMessage(Main.getInstance().getConfig().getString("Commands.Fly.DisabledFlyToAnotherPlayer").replaceAll("%player%", target.getName()).replaceAll("%prefix%", API.serverPrefix).replaceAll("&", "§"));
							// Here %player% is the sender's name, which mirrors the disabled
							// message above that names the target.
							target.sendMessage(Main.getInstance().getConfig().getString("Commands.Fly.DisabledFlyByAnotherPlayer").replaceAll("%player%", p.getName()).replaceAll("%prefix%", API.serverPrefix).replaceAll("&", "§"));
						}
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
