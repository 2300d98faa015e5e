// Stand-in of the Bukkit API (stubs/).
package org.bukkit.entity;

import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends InventoryHolder {
    PlayerInventory getInventory();
}
