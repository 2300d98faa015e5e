/*
 * Extension helpers for the component tree and for taking items: a child is added and handed back
 * for chaining, a block is run through a new child component on enable, and an amount of an item
 * is removed from an inventory across stacks.
 */
package com.github.ixderel.packs.conveniencies

import com.gitlab.avelyn.architecture.base.Component
import com.gitlab.avelyn.architecture.base.Parent
import com.gitlab.avelyn.architecture.base.Toggleable
import com.gitlab.avelyn.core.components.ComponentPlugin
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.ItemStack

fun <T : Toggleable> Parent<in T>.ktAddChild(child: T): T = child.also { addChild(it) }

fun ComponentPlugin.onEnable(block: () -> Unit) = addChild(Component().onEnable(Runnable(block)))

/** Takes the amount of the item from the inventory, across stacks; takes nothing if there is less. */
val myRemoveItem: Inventory.(ItemStack, Int) -> Boolean = removeItem@{ item, amt ->
    var leftoverAmount = amt

    if (this.containsAtLeast(item, leftoverAmount)) {
        // Only the first 36 slots are scanned
        for (i in (0..35)) {
            val thisStack = this.getItem(i)
            if (thisStack != null && thisStack.isSimilar(item)) {
                // Asking 8 from stacks of 5 and 5: the first falls short, so 3 remain and it is
                // cleared; the second drops to 2 and ends the removal.
                if (thisStack.amount >= leftoverAmount) {
                    thisStack.amount -= leftoverAmount
                    return@removeItem true
                }
                leftoverAmount -= thisStack.amount
                this.setItem(i, null)
            }
        }
    }
    false
}
