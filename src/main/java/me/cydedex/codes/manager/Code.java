/*
 * Holds a code's name and the item stacks it hands out. The one-argument constructor starts with
 * an empty mutable list, and callers edit the list returned by getContents in place.
 */
package me.cydedex.codes.manager;

import com.google.common.collect.Lists;

import java.util.List;

import org.bukkit.inventory.ItemStack;

public class Code {

    private String code;
    private List<ItemStack> contents;

    public Code(String code, List<ItemStack> contents) {
        this.code = code;
        this.contents = contents;
    }

    public Code(String code) {
        this(code, Lists.newArrayList());
    }

    public String getCode() { return code; }
    public List<ItemStack> getContents() { return contents; }

}
