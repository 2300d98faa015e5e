package com.github.ixderel.packs.conveniencies

import com.github.ixderel.packs.ListenersGuiClosure2x2x1
import com.gitlab.avelyn.architecture.base.Component
import com.gitlab.avelyn.architecture.base.Parent
import com.gitlab.avelyn.architecture.base.Toggleable
import com.gitlab.avelyn.core.components.ComponentPlugin
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.ItemStack

fun <T : Toggleable> Parent<in T>.ktAddChild(child: T): T = child.also { addChild(it) }

fun ComponentPlugin.onEnable(block: () -> Unit) = addChild(Component().onEnable(Runnable(block)))

/** Takes the amount of the item from the inventory, across stacks; takes nothing if there is less. */
val myRemoveItem: Inventory.(ItemStack, Int) -> Boolean = ListenersGuiClosure2x2x1
