/*
 * Cancels an inventory click when the top inventory is a serialized pack, its holder differs from
 * the bottom inventory's holder, and BukkitSerializers.getSize reports a size for the clicked
 * item.
 */
package com.github.ixderel.packs

import java.util.function.Consumer

import org.bukkit.event.Event
import org.bukkit.event.inventory.InventoryClickEvent

class KeepPacksOutOfPacks : Consumer<Event> {
    override fun accept(event: Event) {
        val click = event as InventoryClickEvent
        val view = click.view
        val bottomInv = view.bottomInventory
        val inv = click.inventory
        val topHolder = inv.holder
        if (topHolder != bottomInv.holder && BukkitSerializers.isASerializedInventory(view.topInventory)) {
            BukkitSerializers.getSize(click.currentItem).ifPresent { click.isCancelled = true }
        }
    }
}
