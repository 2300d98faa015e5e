/*
 * Runnable that opens inv for the player of outer's event, reading that event only at run time.
 */
package com.github.ixderel.packs

import org.bukkit.inventory.Inventory

class OpenInventoryTask(
        private val outer: ListenInventoryConsumer,
        val inv: Inventory
) : Runnable {
    override fun run() {
        outer.event.player.openInventory(inv)
    }
}
