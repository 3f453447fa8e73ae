/*
 * Callback run when a GUI closes, given the closing player and event.
 */
package me.cydedex.codes.gui.manager;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;

@FunctionalInterface
public interface CloseAction {

    void close(Player closer, InventoryCloseEvent event);

}
