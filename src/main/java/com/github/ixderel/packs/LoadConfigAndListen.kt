/*
 * Reads upgrade costs from a YAML file into the handler's stuffNeeded, then registers two
 * listeners as children of that handler. Using a pack item while sneaking opens a 54-slot GUI that
 * lists the next level's materials and has an upgrade button in slot 49. Using it without sneaking
 * opens the stored inventory. Closing a serialized inventory hands it to serializeInventoryToItem
 * with the main-hand item. Nothing is listened to until run is called, and each call registers
 * another pair of listeners.
 */
package com.github.ixderel.packs

import com.github.ixderel.packs.conveniencies.myRemoveItem
import com.gitlab.avelyn.core.base.Events
import java.nio.file.Path
import java.util.function.Consumer

import monotheistic.mongoose.core.gui.MyGUI

import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.configuration.file.YamlConfiguration
import org.bukkit.entity.Player
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.event.inventory.InventoryCloseEvent
import org.bukkit.event.inventory.InventoryType
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.InventoryView
import org.bukkit.inventory.ItemFlag
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.PlayerInventory

class LoadConfigAndListen(private val listeners: PackUsageHandler, private val path: Path) : Runnable {
    override fun run() {
        val config: YamlConfiguration = YamlConfiguration.loadConfiguration(path.toFile())
        val upgradeSection = config.getConfigurationSection("Pack Upgrades")
        // Levels 2 to 5 read sections named "1->2" through "4->5". Each key must be a Material
        // name, because Material.valueOf throws on anything else, and its int value becomes the
        // stack amount. For example, DIAMOND: 3 under "1->2" stores 3 diamonds under level 2.
        for (i in 2..5) {
            val section = upgradeSection.getConfigurationSection("${i - 1}->$i")
            for (key in section.getKeys(false)) {
                // Every material in one section goes in under the same level number i.
                listeners.stuffNeeded.put(i, ItemStack(Material.valueOf(key), section.getInt(key)))
            }
        }
        listeners.ktAddChild(Events.listen(PlayerInteractEvent::class.java, Consumer { event: PlayerInteractEvent ->
            val item: ItemStack = event.item ?: return@Consumer
            val sneaking = event.player.isSneaking
            if (sneaking) {
                // Items PackLevel does not recognise, and levels with no next level, open nothing.
                val level: PackLevel = PackLevel.getFromItem(item) ?: return@Consumer
                val next: PackLevel = level.next() ?: return@Consumer
                val gui = MyGUI(ChatColor.GOLD.toString() + " Materials Needed to Upgrade", 54)
                        .set(49,
                                itemBuilder {
                                    type(Material.EMERALD_BLOCK)
                                    name(ChatColor.GREEN.toString() + ">>Upgrade to " + next.slots + "!<<")
                                    addItemFlags(ItemFlag.HIDE_ATTRIBUTES)
                                }, Consumer p@{ click: InventoryClickEvent ->
                            val hasAllRequirements = listeners.stuffNeeded[next].let { needed -> needed.all { click.view.bottomInventory.containsAtLeast(it, it.amount) } && needed.all { value -> myRemoveItem(click.view.bottomInventory, value, value.amount) } }
                            click.takeIf { hasAllRequirements } ?: return@p
                            // The stored inventory is read back under the item's display name, or
                            // "Pack" when it has none. It is then mapped through
                            // ResizedInventoryWithContentsCopy and written into the same item.
                            BukkitSerializers.getInventoryFromItem(item, if (item.itemMeta.displayName != null) item.itemMeta.displayName else "Pack").map(ResizedInventoryWithContentsCopy).ifPresent { newInv: Inventory -> BukkitSerializers.serializeInventoryToItem(item, newInv) }
                        })
                // Each required stack for the next level is added to the GUI as a display item.
                for (stack in listeners.stuffNeeded[next.level]) {
                    gui.addItems(stack)
                }
                event.player.openInventory(gui.inventory)
            } else if (!sneaking) {
                // The pack opens in a custom view with the stored inventory on top and the
                // player's own inventory below. The view type is taken from the stored inventory.
                BukkitSerializers.getInventoryFromItem(item, item.itemMeta.displayName).ifPresent { inv: Inventory ->
                    event.player.openInventory(object : InventoryView() {
                        override fun getPlayer(): Player {
                            return event.player
                        }

                        override fun getType(): InventoryType {
                            return inv.type
                        }

                        override fun getBottomInventory(): PlayerInventory {
                            return player.inventory
                        }

                        override fun getTopInventory(): Inventory {
                            return inv
                        }
                    })
                }
            }
        }))
        listeners.ktAddChild(Events.listen(InventoryCloseEvent::class.java, Consumer { event: InventoryCloseEvent ->
            val inv = event.inventory
            // An inventory that is not serialized becomes null and is still passed on; the item
            // that serializeInventoryToItem returns is discarded here.
            val serialized = (if (BukkitSerializers.isASerializedInventory(inv)) inv else null)
            BukkitSerializers.serializeInventoryToItem(event.player.inventory.itemInMainHand, serialized)
        }))
    }
}
