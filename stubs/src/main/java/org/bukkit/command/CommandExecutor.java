// Stand-in of the Bukkit API (stubs/).
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, PluginCommand command, String label, String[] args);
}
