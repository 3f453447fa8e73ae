// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

import lombok.Getter;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

@Getter
public class Player extends CommandSender {

    private final UUID uniqueId = UUID.nameUUIDFromBytes(getName().getBytes());
    private final Inventory inventory = new Inventory(getName(), new ItemStack[36]);
    private final World world = new World();
    private final Location location = new Location();
    private Inventory openInventory;

    public Player(String name) {
        super(name, false);
    }

    /**
     * Only prints; Bukkit plays the sound there.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(getName() + " hears " + sound);
    }

    /**
     * Returns nothing; Bukkit returns an InventoryView.
     */
    public void openInventory(Inventory inventory) {
        closeInventory();
        openInventory = inventory;
        System.out.println(getName() + " sees " + inventory);
    }

    public void closeInventory() {
        if (openInventory != null)
            Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this, openInventory));
        openInventory = null;
    }

}
