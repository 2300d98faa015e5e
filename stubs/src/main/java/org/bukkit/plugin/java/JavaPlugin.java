// Stand-in of the Bukkit API (stubs/): a plug-in's main class, made by the stand-in server that is loading it.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public class JavaPlugin {
    private static JavaPlugin loaded;
    private final File dataFolder = Bukkit.getServer().getDataFolder();

    public JavaPlugin() {
        loaded = this;
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(loaded);
    }

    public File getDataFolder() {
        return dataFolder;
    }

    protected final ClassLoader getClassLoader() {
        return getClass().getClassLoader();
    }

    public PluginCommand getCommand(String name) {
        return Bukkit.getServer().getCommands().get(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
