/*
 * Opens a view for the player of the PlayerInteractEvent given at construction, with the supplied
 * inventory on top and the player's inventory below. Each accept call opens a new view.
 */
package com.github.ixderel.packs

import java.util.function.Consumer

import org.bukkit.entity.HumanEntity
import org.bukkit.event.inventory.InventoryType
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.InventoryView

internal class OpenPackView(private val event: PlayerInteractEvent) : Consumer<Inventory> {
    override fun accept(inventory: Inventory) {
        event.player.openInventory(object : InventoryView() {
            override fun getPlayer(): HumanEntity {
                return event.player
            }

            // The type is always CHEST, whatever type the inventory on top has.
            override fun getType(): InventoryType {
                return InventoryType.CHEST
            }

            override fun getTopInventory(): Inventory {
                return inventory
            }

            override fun getBottomInventory(): Inventory {
                return event.player.inventory
            }
        })
    }
}
