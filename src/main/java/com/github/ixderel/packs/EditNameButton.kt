/*
 * Turns an item builder into one paper item named "Edit Name" in bold, and hides only the item's
 * attribute lines from its tooltip.
 */
package com.github.ixderel.packs

import monotheistic.mongoose.core.utils.ItemBuilder
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.inventory.ItemFlag

object EditNameButton:(ItemBuilder)->Unit
{
    override fun invoke(builder: ItemBuilder) {
        builder.type(Material.PAPER)
        builder.amount(1)
        builder.name("${ChatColor.BOLD}Edit Name")
        builder.addItemFlags(ItemFlag.HIDE_ATTRIBUTES)
    }


}
