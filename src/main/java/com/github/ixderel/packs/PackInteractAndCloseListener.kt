/*
 * Handles use of a pack item. A sneaking player gets an upgrade GUI that lists the items needed
 * for the next pack level. Its button takes those items from the player and rewrites the inventory
 * stored in the pack through ResizedInventoryWithContentsCopy. A player who is not sneaking gets
 * the pack's stored inventory opened as a chest view. The init block adds an InventoryCloseEvent
 * listener that writes a closed serialized inventory back into the main-hand item, and attaches
 * that listener to the given PackUsageHandler through ktAddChild.
 */
package com.github.ixderel.packs

import com.github.ixderel.packs.conveniencies.myRemoveItem
import com.gitlab.avelyn.architecture.base.Toggleable
import com.gitlab.avelyn.core.base.Events
import java.util.function.Consumer
import monotheistic.mongoose.core.gui.MyGUI
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.entity.HumanEntity
import org.bukkit.event.Event
import org.bukkit.event.inventory.InventoryCloseEvent
import org.bukkit.event.inventory.InventoryType
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.InventoryView
import org.bukkit.inventory.ItemFlag

class PackInteractAndCloseListener(private val listeners: PackUsageHandler) : Consumer<Event> {
    override fun accept(event : Event)
    {
        // The cast throws for any other event type, so this consumer must only receive
        // PlayerInteractEvent.
        val ev = event as PlayerInteractEvent
        val interactedItem = ev.item ?: return
        // An empty hand or an item with no pack level ends handling here.
        val packLevel = ev.item.getPackLevel() ?: return
        val p = ev.player
        val sneaking = p.isSneaking
        if (sneaking)
        {
            // When next() yields null there is no higher level, and no GUI opens.
            val nextPackLevel = packLevel.next() ?: return
            // 54 slots make six rows of nine, so slot 49 is the middle of the bottom row (45 to
            // 53).
            MyGUI(ChatColor.GOLD.toString() + " Materials Needed to Upgrade", 54)
                .set(49, itemBuilder {
                    type(Material.EMERALD_BLOCK)
                    name(ChatColor.GREEN.toString() + ">>Upgrade to " + nextPackLevel.slots + "!<<")
                    addItemFlags(ItemFlag.HIDE_ATTRIBUTES)
                }, clickCallback = Consumer lambda@{
                    // Requirements are keyed by the next level's level value, the same key used to
                    // fill the GUI below.
                    val needed = listeners.stuffNeeded.get(nextPackLevel.level)
                    // Because && short-circuits, nothing is removed unless every required stack is
                    // present in the view's bottom inventory.
                    val hasAllRequirements = needed.all { itemStack -> it.view.bottomInventory.containsAtLeast(itemStack, itemStack.amount) } && needed.all { itemStack ->
                        myRemoveItem(it.view.bottomInventory, itemStack, itemStack.amount)
                    }
                    if (!hasAllRequirements)
                        return@lambda


                    // The pack ItemStack is rewritten in place. If the Optional is empty, nothing
                    // is written.
                    BukkitSerializers.getInventoryFromItem(interactedItem).map(ResizedInventoryWithContentsCopy)
                        .ifPresent { serializedInventory -> BukkitSerializers.serializeInventoryToItem(interactedItem, serializedInventory) }

                })
                .apply {
                    // The required stacks are placed in the GUI before it opens, so the player can
                    // see what is needed.
                    addItems(listeners.stuffNeeded.get(nextPackLevel.level))
                    p.openInventory(inventory)
                }
        }
        else if (!sneaking)
        {
            BukkitSerializers.getInventoryFromItem(interactedItem)
                .ifPresent { inv ->
                    p.openInventory(object : InventoryView() {
                        override fun getPlayer(): HumanEntity {
                            return p
                        }

                        override fun getType(): InventoryType {
                            return InventoryType.CHEST
                        }

                        override fun getTopInventory(): Inventory {
                            return inv
                        }

                        override fun getBottomInventory(): Inventory {
                            return player.inventory
                        }
                    })
                }
        }
    }

    init {
        //Auto-Update original inventory to match viewed inventory
        val toggleable: Toggleable = Events.listen(InventoryCloseEvent::class.java, Consumer {
            // takeIf yields null for any inventory that is not recognised as serialized.
            val closedInv = it.inventory.takeIf { inv -> BukkitSerializers.isASerializedInventory(inv) }
            // The target is whatever the closing player holds in the main hand at close time.
            BukkitSerializers.serializeInventoryToItem(
                (it.player.inventory).itemInMainHand,
                closedInv
            )
        })
        ktAddChild(listeners, toggleable)

    }
}
