/*
 * Allows or cancels fall damage to any entity according to the Events.FallDamage.Enabled config
 * flag, while other damage causes keep their cancel state.
 */
package me.lanvonia.events;

import me.lanvonia.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class FallDamage implements Listener {

    @EventHandler
    public void onFallDamage(EntityDamageEvent e) {

        if (e.getCause() == EntityDamageEvent.DamageCause.FALL) {
            if (Main.getInstance().getConfig().getBoolean("Events.FallDamage.Enabled")) {
                // Un-cancelling overrides cancels from listeners that ran earlier.
                e.setCancelled(false);
            } else {
                e.setCancelled(true);
            }
        }

    }

}
