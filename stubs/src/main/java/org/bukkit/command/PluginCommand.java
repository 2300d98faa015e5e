// Stand-in of the Bukkit API (stubs/): a command that plugin.yml declares.
package org.bukkit.command;

public class PluginCommand {
    private final String name;
    private CommandExecutor executor;

    public PluginCommand(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
