/*
 * Builds the same emerald-block upgrade button as UpgradeButton, named with the next level and its
 * slots, but adds only HIDE_ATTRIBUTES instead of every flag.
 */
package com.github.ixderel.packs

import monotheistic.mongoose.core.utils.ItemBuilder
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.inventory.ItemFlag

class UpgradeButtonHidingAttributes(private val nextLevel: PackLevel) : (ItemBuilder) -> Unit {
    override fun invoke(builder: ItemBuilder) {
        builder.type(Material.EMERALD_BLOCK)
        builder.name("${ChatColor.GREEN} ${ChatColor.BOLD}>> Upgrade to level ${nextLevel.level} for ${nextLevel.slots} slots! <<")

        builder.addItemFlags(ItemFlag.HIDE_ATTRIBUTES)
    }
}
