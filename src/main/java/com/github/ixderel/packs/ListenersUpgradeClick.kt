/*
 * Handles a click on the upgrade button. It takes the required items from the player's own
 * inventory and rebuilds the held pack with one more row, stamped with the next level. Then it
 * reopens the GUI for the level after that, or closes the inventory if there is none.
 */
package com.github.ixderel.packs

import java.util.function.Consumer

import com.github.ixderel.packs.conveniencies.myRemoveItem

import org.bukkit.entity.Player
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.inventory.ItemStack

internal class ListenersUpgradeClick(val listeners: PackUsageHandler, val nextLevel: PackLevel, val thePack: ItemStack, val player: Player) : Consumer<InventoryClickEvent> {
    override fun accept(invClickEvent: InventoryClickEvent) {
        val set = listeners.stuffNeeded.get(nextLevel)
        // Every requirement is checked before anything is removed, so a player who lacks one item
        // keeps everything.
        val itemsRemoved = set.all { invClickEvent.view.bottomInventory.containsAtLeast(it, it.amount) } && set.all {
            invClickEvent.view.bottomInventory.myRemoveItem(it, it.amount)
        }
        if(!itemsRemoved)return
        BukkitSerializers.getInventoryFromItem(thePack).map(ResizedInventoryWithContentsCopy).ifPresent(SetUpgradedPackInHand(this))

        // This runs after the hand item is replaced, so the reopened GUI uses the upgraded pack.
        nextLevel.next()?.apply {
            listeners.openGUIToPlayer(player, this, player.inventory.itemInMainHand)
        }?: player.closeInventory()
    }
}
