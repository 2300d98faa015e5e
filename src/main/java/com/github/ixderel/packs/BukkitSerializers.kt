package com.github.ixderel.packs

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InvalidClassException
import java.io.ObjectStreamClass
import java.util.Base64
import java.util.Optional
import java.util.UUID
import org.bukkit.Bukkit
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.ItemStack
import org.bukkit.util.io.BukkitObjectInputStream
import org.bukkit.util.io.BukkitObjectOutputStream

/** Key of the id that a pack keeps for its whole life. */
const val ID_TAG = "id"

/**
 * Keeps an inventory inside an item: its id, size, title and contents, written with Bukkit's object stream into the
 * item's localized name, so that any copy of the item carries them.
 */
object BukkitSerializers {
    /**
     * Class-name prefixes that read() may resolve. An array such as
     * "[Lorg.bukkit.inventory.ItemStack;" is matched on the part after "[L".
     */
    private val STORED_PACKAGES = listOf("java.lang.", "java.util.", "org.bukkit.", "com.google.common.collect.")

    /**
     * A null inventory leaves the item as it is. An id already stored in the item is kept, so a
     * rewritten pack keeps its identity; the random UUID is used only for an item that has none.
     */
    fun serializeInventoryToItem(item: ItemStack, inv: Inventory?): ItemStack {
        if (inv == null) return item
        val stored = hashMapOf(
            ID_TAG to getString(item, ID_TAG).orElse(UUID.randomUUID().toString()),
            "size" to inv.size, "title" to inv.name, "contents" to inv.contents
        )
        val bytes = ByteArrayOutputStream()
        BukkitObjectOutputStream(bytes).use { it.writeObject(stored) }
        // This replaces any localized name the item had. Every call rewrites the whole map, so
        // every key must be put back here.
        item.itemMeta = item.itemMeta.apply { localizedName = Base64.getEncoder().encodeToString(bytes.toByteArray()) }
        return item
    }

    /** The stored inventory, titled with the item's display name if it has one. */
    fun getInventoryFromItem(item: ItemStack): Optional<Inventory> = getInventoryFromItem(item, item.itemMeta.displayName)

    /**
     * The casts follow the map written above: size is an Int, title a String or null, and contents
     * an ItemStack array. An item with no localized name gives empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun getInventoryFromItem(item: ItemStack, title: String?): Optional<Inventory> = Optional.ofNullable(read(item)).map {
        Bukkit.createInventory(PackInventoryHolder, it["size"] as Int, title ?: it["title"] as String?)
            .apply { contents = it["contents"] as Array<ItemStack?> }
    }

    /**
     * An inventory is a pack's only when its holder is the shared PackInventoryHolder.
     */
    fun isASerializedInventory(inv: Inventory?): Boolean = inv?.holder === PackInventoryHolder

    fun getSize(item: ItemStack?): Optional<Int> = Optional.ofNullable(read(item)?.get("size") as Int?)

    fun getString(item: ItemStack, tag: String): Optional<String> = Optional.ofNullable(read(item)?.get(tag) as String?)

    @Suppress("UNCHECKED_CAST")
    private fun read(item: ItemStack?): Map<String, Any?>? = item?.itemMeta?.localizedName?.let {
        object : BukkitObjectInputStream(ByteArrayInputStream(Base64.getDecoder().decode(it))) {
            // Only the classes that a stored inventory is made of are read
            override fun resolveClass(desc: ObjectStreamClass): Class<*> =
                if (STORED_PACKAGES.any { desc.name.substringAfter("[L").startsWith(it) }) super.resolveClass(desc)
                else throw InvalidClassException(desc.name, "not part of a stored inventory")
        }.use { stream -> stream.readObject() as Map<String, Any?> }
    }
}
