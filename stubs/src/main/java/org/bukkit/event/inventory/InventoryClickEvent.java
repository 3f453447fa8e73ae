// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import lombok.Data;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Lacks view, cursor and click type.
 */
@Data
public class InventoryClickEvent {

    private final Player whoClicked;
    private final Inventory inventory;
    private final int rawSlot;
    private boolean cancelled;

}
