/*
 * Builder block for a single paper item with a bold "Edit Name" label and its attribute lines
 * hidden.
 */
package com.github.ixderel.packs

import monotheistic.mongoose.core.utils.ItemBuilder

import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.inventory.ItemFlag

internal val ListenersEditNameButton:ItemBuilder.()->Unit={
    type(Material.PAPER)
    amount(1)
    name(ChatColor.BOLD.toString() + "Edit Name")
    addItemFlags(ItemFlag.HIDE_ATTRIBUTES)
}
