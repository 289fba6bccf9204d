/*
 * Allows or cancels every block placement according to the Events.PlaceBlocks.Enabled config flag,
 * which is read again on each event.
 */
package me.lanvonia.events;

import me.lanvonia.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class BlockPlaceEvent implements Listener {
    @EventHandler
    public void onPlace(org.bukkit.event.block.BlockPlaceEvent e) {
        if (Main.getInstance().getConfig().getBoolean("Events.PlaceBlocks.Enabled")) {
            // Explicitly un-cancelling overrides a cancel set by listeners that ran earlier.
            e.setCancelled(false);
        } else if (!Main.getInstance().getConfig().getBoolean("Events.PlaceBlocks.Enabled")) {
            e.setCancelled(true);
        }
    }
}
