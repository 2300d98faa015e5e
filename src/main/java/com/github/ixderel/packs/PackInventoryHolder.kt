/*
 * A holder that supplies no backing inventory, since getInventory always returns null.
 */
package com.github.ixderel.packs

import org.bukkit.inventory.Inventory
import org.bukkit.inventory.InventoryHolder

internal object PackInventoryHolder : InventoryHolder {
    override fun getInventory(): Inventory? = null
}
