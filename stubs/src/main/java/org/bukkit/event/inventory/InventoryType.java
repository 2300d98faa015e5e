// Stand-in of the Bukkit API (stubs/).
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST, PLAYER
}
