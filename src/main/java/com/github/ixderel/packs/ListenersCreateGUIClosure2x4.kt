package com.github.ixderel.packs

import java.util.function.Consumer

import org.bukkit.inventory.Inventory

internal class ListenersCreateGUIClosure2x4(val outer: ListenersCreateGUIClosure2) : Consumer<Inventory> {
    override fun accept(newInv: Inventory) {
        val newItem = BukkitSerializers.serializeInventoryToItem(outer.thePack, newInv)
        outer.player.inventory.itemInMainHand = newItem
    }
}
