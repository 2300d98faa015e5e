// Small replacement of the Mongoose library (stubs/), written from its callers in Packs.
package monotheistic.mongoose.core.utils

import org.bukkit.Material
import org.bukkit.inventory.ItemFlag
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.meta.ItemMeta

class ItemBuilder {
    private val item = ItemStack(Material.AIR)

    fun type(type: Material) = apply { item.type = type }

    fun amount(amount: Int) = apply { item.amount = amount }

    fun name(name: String) = meta { displayName = name }

    fun addItemFlags(vararg flags: ItemFlag) = meta { addItemFlags(*flags) }

    fun build(): ItemStack = item

    private fun meta(edit: ItemMeta.() -> Unit) = apply { item.itemMeta = item.itemMeta.apply(edit) }
}
