package com.github.ixderel.packs

import com.google.common.collect.Multimap
import org.bukkit.inventory.ItemStack

/** The levels of a pack: each one holds 9 slots more. */
enum class PackLevel(val level: Int, val slots: Int) {
    ONE(1, 9), TWO(2, 18), THREE(3, 27), FOUR(4, 36), FIVE(5, 45);

    fun next(): PackLevel? = values().getOrNull(ordinal + 1)

    companion object {
        /** The level that fits the size of the inventory stored in [item], null for an item that is no pack. */
        fun getFromItem(item: ItemStack): PackLevel? = values().firstOrNull { it.slots == BukkitSerializers.getSize(item).orElse(null) }
    }
}

fun Int.toPackLevelOrNull(): PackLevel? = PackLevel.values().firstOrNull { it.level == this }

fun ItemStack.getPackLevel(): PackLevel? = PackLevel.getFromItem(this)

fun ItemStack.editLevelInfo(level: PackLevel): ItemStack = PackCreator.editLevelInfo(this, level)

// The upgrade requirements are keyed by the level number; these let a PackLevel stand for it.
operator fun <V> Multimap<Int, V>.get(level: PackLevel): Collection<V> = get(level.level)

fun <V> Multimap<Int, V>.put(level: PackLevel?, value: V): Boolean = put(level!!.level, value)
