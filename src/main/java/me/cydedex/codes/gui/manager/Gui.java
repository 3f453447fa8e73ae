/*
 * Models one chest menu: an inventory of rows × 9 slots, one click action per slot, a list of
 * actions run on every click, and an optional close action. open() puts the Gui in the static
 * openGuis map, keyed by its inventory, before showing it. GuiListener uses that map to send click
 * and close events back to the right Gui, and it removes the entry when the inventory closes.
 */
package me.cydedex.codes.gui.manager;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import me.cydedex.codes.Chat;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

@Getter
public class Gui {

    @Getter
    private static final Map<Inventory, Gui> openGuis = Maps.newHashMap();

    private final Inventory inventory;
    private final Map<Integer, ClickAction> clickActions = Maps.newHashMap();
    private final List<ClickAction> generalClicks = Lists.newArrayList();
    @Setter
    private CloseAction closeAction;

    public Gui(String title, int rows) {
        this.inventory = Bukkit.createInventory(null, rows * 9, Chat.color(title));
    }

    public void setItem(int slot, ItemStack itemStack, ClickAction action) {
        inventory.setItem(slot, itemStack);
        // A second call for the same slot replaces both the item and its action.
        clickActions.put(slot, action);
    }

    public void addGeneralClick(ClickAction action) {
        generalClicks.add(action);
    }

    public void open(Player player) {
        openGuis.put(inventory, this);
        player.openInventory(inventory);
    }

}
