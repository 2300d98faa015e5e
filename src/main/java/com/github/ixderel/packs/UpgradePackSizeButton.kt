/*
 * Turns an item builder into an emerald block named "Upgrade pack size!" in green bold, with every
 * item flag added to hide all flag-controlled tooltip sections.
 */
package com.github.ixderel.packs

import monotheistic.mongoose.core.utils.ItemBuilder
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.inventory.ItemFlag

object UpgradePackSizeButton : (ItemBuilder) -> Unit {
    override fun invoke(builder: ItemBuilder) {
        builder.type(Material.EMERALD_BLOCK)
        builder.name("${ChatColor.GREEN}${ChatColor.BOLD}Upgrade pack size!")
        builder.addItemFlags(*ItemFlag.values())
    }
}
