/*
 * Creates an empty inventory with the same holder and title, one row larger.
 */
package com.github.ixderel.packs

import java.util.function.Function

import org.bukkit.Bukkit
import org.bukkit.inventory.Inventory

internal val ResizedEmptyInventory: Function<Inventory, Inventory> = Function {
    Bukkit.createInventory(it.holder, it.size + 9, it.name)
}
