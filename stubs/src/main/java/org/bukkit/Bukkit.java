// Stand-in of the Bukkit API (stubs/): only the members Packs and the other stand-ins call.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static Server server;

    public static Server getServer() {
        return server;
    }

    /**
     * Replaces any set server; Bukkit's throws once one is set.
     */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static Inventory createInventory(InventoryHolder holder, int size, String title) {
        return new Inventory(holder, size, title);
    }

    public static boolean addRecipe(ShapedRecipe recipe) {
        return server.getRecipes().add(recipe);
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }
}
