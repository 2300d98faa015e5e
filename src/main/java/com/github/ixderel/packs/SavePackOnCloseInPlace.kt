/*
 * On inventory close, passes the closed inventory, or null if it is not serialized, to
 * serializeInventoryToItem with the main-hand item, and discards the returned item.
 */
package com.github.ixderel.packs

import java.util.function.Consumer

import org.bukkit.event.Event
import org.bukkit.event.inventory.InventoryCloseEvent

class SavePackOnCloseInPlace : Consumer<Event> {
    override fun accept(event: Event) {
        val inventoryCloseEvent: InventoryCloseEvent = event as InventoryCloseEvent
        val inv = inventoryCloseEvent.inventory
        val serialized = (if (BukkitSerializers.isASerializedInventory(inv)) inv else null)
        BukkitSerializers.serializeInventoryToItem(inventoryCloseEvent.player.inventory.itemInMainHand, serialized)
    }
}
