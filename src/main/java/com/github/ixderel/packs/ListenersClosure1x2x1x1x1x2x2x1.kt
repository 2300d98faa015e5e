package com.github.ixderel.packs

import java.util.function.Function

import org.bukkit.Bukkit
import org.bukkit.inventory.Inventory

internal val ListenersClosure1x2x1x1x1x2x2x1: Function<Inventory, Inventory> = Function {
    Bukkit.createInventory(it.holder, it.size + 9, it.name).apply { contents = it.contents }
}
