/*
 * Does the same sneak-upgrade and open-pack handling as PackInteractAndCloseListener, with four
 * differences. The pack level comes from PackLevel.getFromItem. The item's display name is passed
 * when reading the stored inventory. The view's type follows the stored inventory. No close
 * listener is registered here, so saving edits back to the item is left to other code.
 */
package com.github.ixderel.packs

import com.github.ixderel.packs.conveniencies.myRemoveItem
import java.util.function.Consumer
import monotheistic.mongoose.core.gui.MyGUI
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.inventory.InventoryType
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.InventoryView
import org.bukkit.inventory.ItemFlag
import org.bukkit.inventory.PlayerInventory

class PackInteractListener(private val listeners: PackUsageHandler) : Consumer<Event> {
    override fun accept(event : Event)
    {
        // The cast throws for events other than PlayerInteractEvent, so only that type may be
        // routed here.
        val ev = event as PlayerInteractEvent
        val interactedItem = ev.item ?: return
        val p = ev.player
        val sneaking = p.isSneaking
        if (sneaking)
        {
            // A non-pack item, or a pack with no next level, returns without opening anything.
            val pl = PackLevel.getFromItem(interactedItem) ?: return
            val nxt = pl.next() ?: return
            // Only the level key is kept for the stuffNeeded lookups, while nxt supplies the slot
            // count shown on the button.
            val nextPackLevel = nxt.level
            MyGUI(ChatColor.GOLD.toString() + " Materials Needed to Upgrade", 54)
                .set(49, itemBuilder {
                    type(Material.EMERALD_BLOCK)
                    name(ChatColor.GREEN.toString() + ">>Upgrade to " + nxt.slots + "!<<")
                    addItemFlags(ItemFlag.HIDE_ATTRIBUTES)
                }, clickCallback = Consumer callback@{
                    val needed = listeners.stuffNeeded.get(nextPackLevel)
                    // The && short-circuits, so removal from the bottom inventory runs only after
                    // every stack is confirmed present.
                    val hasAllRequirements = needed.all { type -> it.view.bottomInventory.containsAtLeast(type, type.amount) } && needed.all { type ->
                        myRemoveItem(it.view.bottomInventory, type, type.amount)
                    }
                    if (!hasAllRequirements)
                    {
                        return@callback
                    }
                    // "Pack" is used as the name when the item has no display name.
                    val displayName = interactedItem.itemMeta.displayName ?: "Pack"
                    BukkitSerializers.getInventoryFromItem(interactedItem, displayName).map(ResizedInventoryWithContentsCopy)
                        .ifPresent { serializedInventory -> BukkitSerializers.serializeInventoryToItem(interactedItem, serializedInventory) }

                })
                .apply {
                    // Each required stack is passed to addItems separately.
                    listeners.stuffNeeded.get(nextPackLevel).forEach(this::addItems)
                    p.openInventory(inventory)
                }
        }
        else if (!sneaking)
        {
            // Here the display name is passed as is, without the "Pack" fallback used in the
            // upgrade path.
            BukkitSerializers.getInventoryFromItem(interactedItem, interactedItem.itemMeta.displayName)
                .ifPresent { inv ->
                    p.openInventory(
                        object : InventoryView() {
                            override fun getPlayer(): Player {
                                return p
                            }

                            override fun getType(): InventoryType {
                                // The view reports the stored inventory's own type rather than a
                                // fixed chest type.
                                return inv.type
                            }

                            override fun getBottomInventory(): PlayerInventory {
                                return player.inventory
                            }

                            override fun getTopInventory(): Inventory {
                                return inv;
                            }
                        }
                    )
                }
        }
    }
}
