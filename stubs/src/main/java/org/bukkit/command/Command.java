// Stand-in for Bukkit's Command and PluginCommand.
package org.bukkit.command;

import lombok.Data;

@Data
public class Command {

    private CommandExecutor executor;

}
