/*
 * Handles a click on the upgrade button. It takes the items the next level needs from the view's
 * bottom inventory, rebuilds the pack's inventory with nine more slots, and puts the re-serialized
 * item in the player's main hand. That item is first passed through placeholder editing for the
 * level and player. After the upgrade, the GUI reopens for the following level, or closes if there
 * is none.
 */
package com.github.ixderel.packs

import com.github.ixderel.packs.conveniencies.myRemoveItem
import java.util.function.Consumer
import org.bukkit.Bukkit
import org.bukkit.entity.Player
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.inventory.ItemStack

class UpgradeClick(
    private val handler: PackUsageHandler,
    private val nextLevel: PackLevel,
    private val thePack: ItemStack,
    private val player: Player
) : Consumer<InventoryClickEvent> {
    override fun accept(invClickEvent: InventoryClickEvent) {
        val set = handler.stuffNeeded[nextLevel]
        // Every item is checked before any is removed, and && skips removal entirely if one check
        // fails, so the inventory is left whole.
        val itemsRemoved = set.all { invClickEvent.view.bottomInventory.containsAtLeast(it, it.amount) } && set.all { item ->
            invClickEvent.view.bottomInventory.myRemoveItem(item, item.amount)
        }

        if (!itemsRemoved)
            return
        // Copy the pack's contents into an inventory one row larger
        BukkitSerializers.getInventoryFromItem(thePack).map { inv ->
            val newInv = Bukkit.createInventory(inv.holder, inv.size + 9, inv.name)
            newInv.contents = inv.contents
            return@map newInv
        }.ifPresent {
            newInv ->
            val newItem = BukkitSerializers.serializeInventoryToItem(thePack, newInv)
            player.inventory.setItemInMainHand(PackCreator.editItemWithPlaceholders(newItem, nextLevel,player))
        }
        val afterClickNextLevel = nextLevel.next();
        if (afterClickNextLevel == null) {
            player.closeInventory()
        } else handler.openGUIToPlayer(player, afterClickNextLevel, player.inventory.itemInMainHand)

    }
}
