// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public final class Bukkit {

    @Getter
    @Setter
    private static Server server;

    /**
     * Owner is ignored; Bukkit makes it the holder.
     */
    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(title, new ItemStack[size]);
    }

}
