package com.github.ixderel.packs

import java.util.function.Consumer

import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.event.Event
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.ItemStack

class PlayerInteractConsumer<T> : Consumer<Event> {
    override fun accept(event: Event) {
        (event as PlayerInteractEvent).let {
            it.player.inventory.let {
                BukkitSerializers.getInventoryFromItem(it.itemInMainHand).ifPresent { stored ->
                    val contents = stored.contents
                    val title = stored.name
                    val inv: Inventory = Bukkit.createInventory(null, 9, "Hello!")
                    inv.contents = arrayOf(
                            ItemStack(Material.STICK),
                            ItemStack(Material.APPLE)
                    )
                    // Opens the inventory stored in the held item
                    event.player.openInventory(stored)
                }
            }
        }
    }

}
