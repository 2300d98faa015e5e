/*
 * When a serialized pack inventory is closed, it is written into the item in the player's main
 * hand, and the returned item replaces that hand item. Other inventories are ignored.
 */
package com.github.ixderel.packs

import java.util.function.Consumer

import org.bukkit.event.Event
import org.bukkit.event.inventory.InventoryCloseEvent
import org.bukkit.inventory.Inventory

class SavePackOnClose : Consumer<Event> {
    override fun accept(event: Event) {
        val inventoryCloseEvent: InventoryCloseEvent = event as InventoryCloseEvent
        val inv = inventoryCloseEvent.inventory
        val serialized: Inventory = (if (BukkitSerializers.isASerializedInventory(inv)) inv else null) ?: return
        inventoryCloseEvent.player.inventory.itemInMainHand = BukkitSerializers.serializeInventoryToItem(inventoryCloseEvent.player.inventory.itemInMainHand, serialized)
    }
}
