/*
 * Handles a click on the rename button. If the clicker may edit the pack name, their inventory is
 * closed. A conversation is then built for them, with the ID tag of the held pack stored as
 * session data, and started.
 */
package com.github.ixderel.packs

import java.util.function.Consumer
import org.bukkit.entity.Player
import org.bukkit.event.inventory.InventoryClickEvent

class EditNameClick(val handler: PackUsageHandler,val player: Player):Consumer<InventoryClickEvent> {

    override fun accept(invClickEvent: InventoryClickEvent) {
        val playerThatClicked=invClickEvent.whoClicked as Player

        if(!handler.canEditPackName(playerThatClicked))
        {
            return
        }
        playerThatClicked.closeInventory()
        // The item is read from the constructor's player, not from the clicker.
        val item=player.inventory.itemInMainHand
        val conversation=handler.conversationFactory.buildConversation(playerThatClicked)
        val id=BukkitSerializers.getString(item,ID_TAG)
        conversation.context.setSessionData(ChangePackNameData.ID_OF_ITEM,id.get())
        conversation.begin()
    }
}
