/*
 * Sets the time of the sending player's world to 18000 ticks, which is midnight in the 24000-tick
 * day. It replies with a config message once the permission node from config is checked.
 */
package me.lanvonia.commands;

import me.lanvonia.API;
import me.lanvonia.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NightCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The permission node is read from config on every call. Only a player has a world to set, so
		// other senders get wrongUsage.
		if (!(sender instanceof Player)) {
			sender.sendMessage(API.wrongUsage);
			return true;
		}
		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("night")) {
			if (p.hasPermission(Main.getInstance().getConfig().getString("Permissions.Night"))) {
				// Both branches are identical, so any arguments are ignored.
				if (args.length == 0) {
					p.sendMessage(Main.getInstance().getConfig().getString("Commands.Night.Message").replaceAll("&", "§").replaceAll("%prefix%", API.serverPrefix));
					// This changes the time for every player in that world, not only for the
					// sender.
					p.getWorld().setTime(18000);
				} else {
					p.sendMessage(Main.getInstance().getConfig().getString("Commands.Night.Message").replaceAll("&", "§").replaceAll("%prefix%", API.serverPrefix));
					p.getWorld().setTime(18000);
				}
				
			} else {
				p.sendMessage(API.serverPermission);
			}
		}
		
		return true;
	}

}
