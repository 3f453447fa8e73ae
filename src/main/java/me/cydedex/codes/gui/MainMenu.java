/*
 * Builds two six-row inventory menus. The first lists one name tag per code, and clicking a tag
 * opens that code's contents view. In the contents view, the close action replaces the code's item
 * list with whatever is left in the inventory and then saves it. Items fill slots in list order
 * from slot zero.
 */
package me.cydedex.codes.gui;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.RequiredArgsConstructor;

import me.cydedex.codes.Chat;
import me.cydedex.codes.ItemStackBuilder;
import me.cydedex.codes.ReferralCodes;
import me.cydedex.codes.gui.manager.Gui;
import me.cydedex.codes.manager.Code;

import org.bukkit.Material;
import org.bukkit.entity.Player;

@RequiredArgsConstructor
public class MainMenu {

    private final ReferralCodes plugin;

    public void openManageCodes(Player player) {
        Gui gui = new Gui("&0Manage Codes", 6);

        AtomicInteger index = new AtomicInteger(0);

        // The slot counter is an AtomicInteger because a plain local int could not be incremented
        // inside the lambda.
        plugin.getCodeManager().getCodes().forEach(code -> {
            gui.setItem(index.get(), new ItemStackBuilder(Material.NAME_TAG).setName("&a&l" + code.getCode())
                    .addLore("&7Click to view/edit contents").build(), (clicker, event) -> {
                        openCodeContents(clicker, code);
            });
            index.addAndGet(1);
        });

        gui.open(player);
    }

    public void openCodeContents(Player player, Code code) {
        Gui gui = new Gui("&0Contents: " + code.getCode(), 6);

        gui.addGeneralClick((clicker, clickEvent) -> {

        });

        AtomicInteger index = new AtomicInteger(0);

        code.getContents().forEach(itemStack -> {
            gui.setItem(index.get(), new ItemStackBuilder(itemStack).build(), (clicker, clickEvent) -> {

            });
            index.addAndGet(1);
        });

        gui.setCloseAction((closer, event) -> {
            // The list is cleared and rebuilt from the inventory, so items the editor took out are
            // removed from the code and items put in are kept. Empty and air slots are skipped.
            code.getContents().clear();
            Arrays.stream(event.getInventory().getContents()).filter(itemStack -> itemStack != null && itemStack.getType() != Material.AIR).forEach(itemStack -> code.getContents().add(itemStack));
            plugin.getCodeManager().saveContents(code);
            Chat.msg(closer, "&a&l(!) &aCode contents saved");
        });

        gui.open(player);
    }

}
