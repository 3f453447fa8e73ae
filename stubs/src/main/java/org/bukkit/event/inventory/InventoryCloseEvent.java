// Stand-in for Bukkit's InventoryCloseEvent.
package org.bukkit.event.inventory;

import lombok.Data;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

@Data
public class InventoryCloseEvent {

    /**
     * Player here; Bukkit gives HumanEntity.
     */
    private final Player player;
    private final Inventory inventory;

}
