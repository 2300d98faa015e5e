/*
 * Writes the inventory into the click handler's pack item, stamps it with the next level, and puts
 * it in the player's main hand.
 */
package com.github.ixderel.packs

import java.util.function.Consumer

import org.bukkit.inventory.Inventory

internal class SetUpgradedPackInHand(val outer: ListenersUpgradeClick) : Consumer<Inventory> {
    override fun accept(newInv: Inventory) {
        val newItem = BukkitSerializers.serializeInventoryToItem(outer.thePack, newInv)
        outer.player.inventory.itemInMainHand = newItem.editLevelInfo(outer.nextLevel)
    }
}
