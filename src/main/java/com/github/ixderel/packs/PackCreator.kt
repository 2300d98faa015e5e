package com.github.ixderel.packs

import com.gitlab.avelyn.architecture.base.Component
import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.configuration.file.YamlConfiguration
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack

/** Makes new packs and writes a pack's name and lore for its level, as config.yml sets them. */
object PackCreator {
    /**
     * These are set only when ConfigOptionsProcessor is enabled. Creating or editing a pack before
     * that throws, because they are uninitialized.
     */
    private lateinit var material: Material
    private lateinit var name: String
    private lateinit var lore: List<String>

    /** A level-1 pack: an empty stored inventory with an id, and the configured name and lore. */
    fun createPack(player: Player?): ItemStack {
        // The inventory's title is filled from the same template as the item's name.
        val inventory = Bukkit.createInventory(PackInventoryHolder, PackLevel.ONE.slots, name.fill(PackLevel.ONE, player))
        return editItemWithPlaceholders(BukkitSerializers.serializeInventoryToItem(ItemStack(material), inventory), PackLevel.ONE, player)
    }

    fun editLevelInfo(item: ItemStack, level: PackLevel, player: Player? = null): ItemStack = item.apply {
        // Replaces the whole lore with the configured lines, filled for the given level.
        itemMeta = itemMeta.apply { lore = this@PackCreator.lore.map { it.fill(level, player) } }
    }

    fun editItemWithPlaceholders(item: ItemStack, level: PackLevel, player: Player?): ItemStack =
        editLevelInfo(item, level, player).apply { itemMeta = itemMeta.apply { displayName = name.fill(level, player) } }

    /**
     * Fills %level%, %slots% and %player%; with no player, %player% becomes empty. For example,
     * "Pack %level%" at level 2 reads "Pack 2".
     */
    private fun String.fill(level: PackLevel, player: Player?) =
        replace("%level%", "${level.level}").replace("%slots%", "${level.slots}").replace("%player%", player?.name ?: "")

    /** Reads the pack's options from config.yml when enabled. */
    class ConfigOptionsProcessor(config: YamlConfiguration) : Component() {
        init {
            onEnable(Runnable {
                // valueOf throws if the configured name isn't a Material.
                material = Material.valueOf(config.getString("Pack Material"))
                name = config.getString("Pack Name")
                lore = config.getStringList("Pack Lore")
            })
        }
    }
}
