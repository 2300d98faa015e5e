/*
 * Runnable that opens inv for the player of the captured interact event whenever it is run.
 */
package com.github.ixderel.packs

import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.Inventory

class MyListenOpenInventoryTask(
        private val event: PlayerInteractEvent,
        val inv: Inventory
) : Runnable {
    override fun run() {
        event.player.openInventory(inv)
    }
}
