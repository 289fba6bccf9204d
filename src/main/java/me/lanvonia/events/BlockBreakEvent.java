/*
 * Allows or cancels every block break according to the Events.BreakBlocks.Enabled config flag,
 * which is read again on each event.
 */
package me.lanvonia.events;

import me.lanvonia.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class BlockBreakEvent implements Listener {
    @EventHandler
    public void onBreak(org.bukkit.event.block.BlockBreakEvent e) {
        if (Main.getInstance().getConfig().getBoolean("Events.BreakBlocks.Enabled")) {
            // Explicitly un-cancelling overrides a cancel set by listeners that ran earlier.
            e.setCancelled(false);
        } else if (!Main.getInstance().getConfig().getBoolean("Events.BreakBlocks.Enabled")) {
            e.setCancelled(true);
        }
    }
}
