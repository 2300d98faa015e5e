/*
 * Sets up an item builder as an emerald-block upgrade button. Its green, bold name shows the next
 * level's number and slot count, and its attribute lines are hidden.
 */
package com.github.ixderel.packs

import monotheistic.mongoose.core.utils.ItemBuilder

import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.inventory.ItemFlag

internal class ListenersUpgradeButton(val nextLevel: PackLevel) : (ItemBuilder) -> Unit {
    override fun invoke(b: ItemBuilder) {
        b.apply {
            type(Material.EMERALD_BLOCK)
            name(ChatColor.GREEN.toString() + " " + ChatColor.BOLD + ">> Upgrade to level ${nextLevel.level} for ${nextLevel.slots} slots! <<")
            addItemFlags(ItemFlag.HIDE_ATTRIBUTES)
        }
    }
}
