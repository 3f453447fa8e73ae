/*
 * Sends inventory events to the Gui registered for that inventory in Gui.openGuis, and ignores
 * every other inventory. On a click, the slot's own action runs first, then each general action in
 * the order it was added. On close, the Gui is removed from the map before its close action, if
 * any, runs.
 */
package me.cydedex.codes.gui.manager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class GuiListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        Gui gui = Gui.getOpenGuis().get(event.getInventory());
        if (gui == null)
            return;

        Player clicker = (Player) event.getWhoClicked();
        // only a menu with a general click action lets items be moved
        event.setCancelled(gui.getGeneralClicks().isEmpty());

        ClickAction action = gui.getClickActions().get(event.getRawSlot());
        if (action != null)
            action.click(clicker, event);
        gui.getGeneralClicks().forEach(generalClick -> generalClick.click(clicker, event));
    }

    @EventHandler
    public void onClose(InventoryCloseEvent event) {
        Gui gui = Gui.getOpenGuis().remove(event.getInventory());
        if (gui != null && gui.getCloseAction() != null)
            gui.getCloseAction().close((Player) event.getPlayer(), event);
    }

}
