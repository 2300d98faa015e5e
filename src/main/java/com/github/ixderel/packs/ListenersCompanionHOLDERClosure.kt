package com.github.ixderel.packs

import org.bukkit.inventory.Inventory
import org.bukkit.inventory.InventoryHolder

internal object ListenersCompanionHOLDERClosure : InventoryHolder {
    override fun getInventory(): Inventory? = null
}
