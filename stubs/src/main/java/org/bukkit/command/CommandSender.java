// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.bukkit.ChatColor;

@Data
@AllArgsConstructor
public class CommandSender {

    private final String name;
    private boolean op;

    /**
     * Ignores the permission name; Bukkit checks defaults.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + ChatColor.stripColor(message));
    }

}
