/*
 * Handles a chat event by messaging the player, building a nine-slot inventory holding a stick and
 * an apple, and replacing the held item with the item BukkitSerializers.serializeInventoryToItem
 * returns for that held item and inventory.
 */
package com.github.ixderel.packs

import java.util.function.Consumer

import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.event.Event
import org.bukkit.event.player.AsyncPlayerChatEvent
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.ItemStack

class ChatEventConsumer<T>() : Consumer<Event> {
    /**
     * Any event that is not an AsyncPlayerChatEvent makes the cast throw.
     */
    override fun accept(event: Event) {
        (event as AsyncPlayerChatEvent).let { event ->
            event.player.sendMessage("Chat Event Fired!")
            val inv: Inventory = Bukkit.createInventory(null, 9, "Hello!")
            inv.contents = arrayOf(
                    ItemStack(Material.STICK),
                    ItemStack(Material.APPLE)
            )
            event.player.inventory.setItemInMainHand(
                    BukkitSerializers.serializeInventoryToItem(event.player.inventory.itemInMainHand, inv)
            )
        }
    }

}
