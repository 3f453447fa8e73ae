/*
 * Wraps one ItemStack and edits its meta through chained calls, each of which returns the same
 * builder. Names and lore lines get their '&' codes translated through Chat.color. The meta is
 * read once in the constructor and is written back only in build(), so build() must run for the
 * edits to be applied. build() returns the stack that was wrapped, not a new one.
 */
package me.cydedex.codes;

import com.google.common.collect.Lists;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStackBuilder {

    private final ItemStack itemStack;
    private final ItemMeta itemMeta;

    public ItemStackBuilder(Material material) {
        this(new ItemStack(material, 1));
    }

    public ItemStackBuilder(ItemStack itemStack) {
        this.itemStack = itemStack;
        this.itemMeta = itemStack.getItemMeta();
    }

    public ItemStackBuilder setName(String name) {
        itemMeta.setDisplayName(Chat.color(name));
        return this;
    }

    public ItemStackBuilder addLore(String line) {
        // New lines go after any existing lore; if the item has no lore yet, a new list is
        // started.
        List<String> lore = itemMeta.getLore() == null ? Lists.newArrayList() : itemMeta.getLore();
        lore.add(Chat.color(line));
        itemMeta.setLore(lore);
        return this;
    }

    public ItemStack build() {
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

}
