/*
 * Handles the referralcodes command. With no arguments it shows ops the usage line. The
 * subcommands "codes", "create" and "delete" open the manager menu or add and remove codes, each
 * behind its own permission. Any other first argument is taken as a code name to claim. Every path
 * returns true, so Bukkit never prints the command's usage text.
 */
package me.cydedex.codes.cmds;

import lombok.RequiredArgsConstructor;

import me.cydedex.codes.Chat;
import me.cydedex.codes.ReferralCodes;
import me.cydedex.codes.manager.Code;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@RequiredArgsConstructor
public class CodeCmds implements CommandExecutor {

    private final ReferralCodes plugin;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Players who are not op get no reply at all.
        if (args.length == 0) {

            if (!sender.isOp())
                return true;

            Chat.msg(sender, "&a/" + label + " codes");

        } else if (args.length > 0) {

            // Subcommand names are matched ignoring case, so a code named "codes", "create" or
            // "delete" is routed to the subcommand and never claimed.
            if (args[0].equalsIgnoreCase("codes")) {

                if (!sender.hasPermission("referralcodes.view"))
                    return true;

                if (!(sender instanceof Player))
                    return true;

                plugin.getMainMenu().openManageCodes((Player) sender);

            } else if (args[0].equalsIgnoreCase("create")) {

                if (!sender.hasPermission("referralcodes.create"))
                    return true;

                // A name with a dot is refused because the name becomes a segment of config paths
                // such as codes.<name>.contents, and a dot there would split it into nested keys.
                if (args.length < 2 || args[1].contains(".")) {
                    Chat.msg(sender, "&c&l(!) &c/" + label + " create <code>");
                    return true;
                }

                String codeName = args[1];

                // The existence check ignores case, so "Summer" is rejected when "summer" already
                // exists.
                if (plugin.getCodeManager().doesExist(codeName)) {
                    Chat.msg(sender, "&c&l(!) &cA code with this name already exists");
                    return true;
                }

                plugin.getCodeManager().createCode(new Code(codeName));
                Chat.msg(sender, "&a&l(!) &aYou have successfully created a code &n" + codeName);

            } else if (args[0].equalsIgnoreCase("delete")) {

                if (!sender.hasPermission("referralcodes.delete"))
                    return true;

                if (args.length < 2) {
                    Chat.msg(sender, "&c&l(!) &c/" + label + " delete <code>");
                    return true;
                }

                String codeName = args[1];

                if (!plugin.getCodeManager().doesExist(codeName)) {
                    Chat.msg(sender, "&c&l(!) &cA code with this name does not exist");
                    return true;
                }

                plugin.getCodeManager().removeCode(codeName);
                Chat.msg(sender, "&a&l(!) &aYou have successfully deleted the code &n" + codeName);

            } else {

                // An unknown name sends every line of messages.invalid-code. A console sender
                // still gets that reply but cannot claim a code.
                String codeName = args[0];

                if (!plugin.getCodeManager().doesExist(codeName)) {
                    plugin.getConfig().getStringList("messages.invalid-code").forEach(m -> Chat.msg(sender, m));
                    return true;
                }

                if (!(sender instanceof Player))
                    return true;

                plugin.getCodeManager().claimCode((Player) sender, codeName);

            }

        }

        return true;
    }

}
