package com.github.ixderel.packs

import com.gitlab.avelyn.architecture.base.Parent
import com.gitlab.avelyn.architecture.base.Toggleable
import monotheistic.mongoose.core.utils.ItemBuilder
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.ItemStack

fun itemBuilder(block: ItemBuilder.() -> Unit): ItemStack = ItemBuilder().apply(block).build()

/** Adds a child to a parent of any kind. */
@Suppress("UNCHECKED_CAST")
val ktAddChild: Parent<*>.(Toggleable) -> Unit = { (this as Parent<Toggleable>).addChild(it) }

/** Session data of the rename conversation. */
enum class ChangePackNameData { ID_OF_ITEM }

class ListenInventoryConsumer(val event: PlayerInteractEvent)
