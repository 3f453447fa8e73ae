// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ItemStack {

    private Material type;
    private int amount;
    private ItemMeta itemMeta = new ItemMeta();

    public ItemStack(Material type, int amount) {
        this(type, amount, new ItemMeta());
    }

    @Override
    public ItemStack clone() {
        // Shares the same meta object; Bukkit's clone copies the meta.
        return new ItemStack(type, amount, itemMeta);
    }

    @Override
    public String toString() {
        return amount + " " + type + (itemMeta.getDisplayName() == null ? "" : " " + ChatColor.stripColor(itemMeta.getDisplayName()));
    }

}
