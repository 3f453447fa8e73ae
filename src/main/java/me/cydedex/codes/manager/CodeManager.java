/*
 * Keeps the in-memory list of codes and writes each change to the plugin config under
 * codes.<name>, saving the file after each write. Lookups match names ignoring case. Claiming
 * gives a copy of the items to the player and records the player's UUID in the code's claimed
 * list, so a player who has already claimed is refused. loadCodes rebuilds the list from the
 * config at startup.
 */
package me.cydedex.codes.manager;

import com.google.common.collect.Lists;

import java.util.List;

import me.cydedex.codes.Chat;
import me.cydedex.codes.ReferralCodes;

import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CodeManager {

    private ReferralCodes plugin;
    private List<Code> codes;

    public CodeManager(ReferralCodes plugin) {
        this.plugin = plugin;
        this.codes = Lists.newArrayList();
    }

    public boolean doesExist(String codeName) {
        // An unknown name makes getCode return null, which the list does not contain, so the
        // result is false.
        return codes.contains(getCode(codeName));
    }

    public Code getCode(String codeName) {
        for (Code code : codes) {
            if (code.getCode().equalsIgnoreCase(codeName)) {
                return code;
            }
        }

        return null;
    }

    /**
     * Callers check doesExist first, because the result of getCode is used without a null check.
     */
    public void claimCode(Player player, String codeName) {
        // the lookup ignores case, so the stored name is used for the config path
        Code code = getCode(codeName);

        if (hasClaimed(player, code.getCode())) {
            plugin.getConfig().getStringList("messages.already-claimed").forEach(s -> Chat.msg(player, s));
            return;
        }

        code.getContents().forEach(itemStack -> {
            // addItem returns the stacks that did not fit, and those are dropped at the player's
            // location, so a full inventory still receives everything. Cloning keeps the stored
            // stack from being handed out itself.
            player.getInventory().addItem(itemStack.clone()).forEach((slot, droppedItem) -> {
                player.getWorld().dropItem(player.getLocation(), droppedItem);
            });
        });

        plugin.getConfig().getStringList("messages.claim").forEach(s -> Chat.msg(player, s));

        // claim-sound must name a Sound constant, because Sound.valueOf throws
        // IllegalArgumentException for any other text.
        player.playSound(player.getLocation(), Sound.valueOf(plugin.getConfig().getString("claim-sound")), 1, 1);

        List<String> claimed = plugin.getConfig().getStringList("codes." + code.getCode() + ".claimed");
        claimed.add(player.getUniqueId().toString());
        plugin.getConfig().set("codes." + code.getCode() + ".claimed", claimed);
        plugin.saveConfig();
    }

    public boolean hasClaimed(Player player, String codeName) {
        return plugin.getConfig().getStringList("codes." + codeName + ".claimed").contains(player.getUniqueId().toString());
    }

    public void loadCodes() {
        if (plugin.getConfig().getConfigurationSection("codes") == null) {
            return;
        }

        plugin.getConfig().getConfigurationSection("codes").getKeys(false).forEach(s -> {
            codes.add(new Code(s, (List<ItemStack>) plugin.getConfig().getList("codes." + s + ".contents")));
        });
    }

    public void saveContents(Code code) {
        FileConfiguration config = plugin.getConfig();
        config.set("codes." + code.getCode() + ".contents", code.getContents());
        plugin.saveConfig();
    }

    public void createCode(Code code) {
        FileConfiguration config = plugin.getConfig();
        config.set("codes." + code.getCode() + ".code", code.getCode());
        config.set("codes." + code.getCode() + ".contents", code.getContents());

        plugin.saveConfig();

        codes.add(code);
    }

    public void removeCode(String codeName) {
        FileConfiguration config = plugin.getConfig();

        Code code = getCode(codeName);

        // Setting the whole section to null removes both the contents and the claimed list for the
        // code.
        config.set("codes." + code.getCode(), null);
        plugin.saveConfig();

        codes.remove(code);
    }

    public List<Code> getCodes() { return codes; }

}
