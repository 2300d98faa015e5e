/*
 * On a player interact event, opens the inventory that BukkitSerializers finds stored in the
 * main-hand item.
 */
package com.github.ixderel.packs

import java.util.function.Consumer

import org.bukkit.event.Event
import org.bukkit.event.player.PlayerInteractEvent

class PlayerInteractConsumer<T> : Consumer<Event> {
    /**
     * Any event that is not a PlayerInteractEvent makes the cast throw.
     */
    override fun accept(event: Event) {
        (event as PlayerInteractEvent).let {
            it.player.inventory.let {
                // An empty result means no inventory is opened.
                BukkitSerializers.getInventoryFromItem(it.itemInMainHand).ifPresent { stored ->
                    // Opens the inventory stored in the held item
                    event.player.openInventory(stored)
                }
            }
        }
    }

}
