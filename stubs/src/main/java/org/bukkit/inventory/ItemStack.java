// Stand-in for Bukkit's ItemStack: a JavaBean, saved with its class tag.
package org.bukkit.inventory;

import java.util.ArrayList;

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

    public ItemMeta getItemMeta() {
        return new ItemMeta(itemMeta.getDisplayName(), itemMeta.getLore() == null ? null : new ArrayList<>(itemMeta.getLore()));
    }

    @Override
    public String toString() {
        return amount + " " + type + (itemMeta.getDisplayName() == null ? "" : " " + ChatColor.stripColor(itemMeta.getDisplayName()));
    }

}
