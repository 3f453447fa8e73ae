/*
 * Callback run when a GUI item is clicked, given the clicker and event.
 */
package me.cydedex.codes.gui.manager;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

@FunctionalInterface
public interface ClickAction {

    void click(Player clicker, InventoryClickEvent clickEvent);

}
