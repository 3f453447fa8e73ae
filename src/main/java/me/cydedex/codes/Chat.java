/*
 * Replaces '&' colour codes with Minecraft formatting codes, and sends the translated text to a
 * command sender.
 */
package me.cydedex.codes;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Chat {

    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static void msg(CommandSender sender, String message) {
        sender.sendMessage(color(message));
    }

}
