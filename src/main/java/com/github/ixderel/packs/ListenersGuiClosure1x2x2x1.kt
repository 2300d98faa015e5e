package com.github.ixderel.packs

import org.bukkit.inventory.Inventory
import org.bukkit.inventory.ItemStack

internal val ListenersGuiClosure1x2x2x1: Inventory.(ItemStack, Int) -> Boolean = removeItem@{ item, amt ->
    var leftoverAmount = amt

    if (this.containsAtLeast(item, leftoverAmount)) {
        // Only the first 36 slots are scanned
        for (i in (0..35)) {
            val thisStack = this.getItem(i)
            if (thisStack != null && thisStack.isSimilar(item)) {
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
