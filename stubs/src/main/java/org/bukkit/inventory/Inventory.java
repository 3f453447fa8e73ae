// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.bukkit.ChatColor;

@Getter
@RequiredArgsConstructor
public class Inventory {

    private final String title;
    private final ItemStack[] contents;

    public void setItem(int slot, ItemStack item) {
        contents[slot] = item;
    }

    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            // Merges into every stack of the same type and ignores meta, whereas Bukkit also
            // requires matching meta and uses each material's own maximum stack size.
            for (ItemStack stack : contents)
                if (stack != null && stack.getType() == items[i].getType()) {
                    int total = stack.getAmount() + items[i].getAmount();
                    stack.setAmount(Math.min(total, 64));
                    items[i].setAmount(total - stack.getAmount());
                }
            if (items[i].getAmount() == 0)
                continue;
            int slot = Arrays.asList(contents).indexOf(null);
            if (slot < 0)
                left.put(i, items[i]);
            else
                contents[slot] = items[i].clone();
        }
        return left;
    }

    @Override
    public String toString() {
        String text = ChatColor.stripColor(title);
        for (int slot = 0; slot < contents.length; slot++)
            if (contents[slot] != null)
                text += "\n  " + slot + ": " + contents[slot];
        return text;
    }

}
