package com.github.ixderel.packs

import java.util.function.Function

import org.bukkit.Bukkit
import org.bukkit.inventory.Inventory

internal val ListenersGuiClosure2x2x3: Function<Inventory, Inventory> = Function {
    val newInv = Bukkit.createInventory(it.holder, it.size + 9, it.name)
    newInv.contents = it.contents
    newInv
}
