// Small replacement of the Mongoose library (stubs/), written from its callers in Packs: a chest GUI whose
// clicks are cancelled and handed to the callback of the clicked slot.
package monotheistic.mongoose.core.gui

import java.util.function.Consumer
import org.bukkit.Bukkit
import org.bukkit.event.Listener
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.InventoryHolder
import org.bukkit.inventory.ItemStack
import org.bukkit.plugin.PluginManager

class MyGUI(title: String, size: Int) : InventoryHolder {
    private val inv = Bukkit.createInventory(this, size, title)
    private val callbacks = HashMap<Int, Consumer<InventoryClickEvent>>()

    init {
        listenTo(Bukkit.getPluginManager())
    }

    fun set(slot: Int, item: ItemStack, clickCallback: Consumer<InventoryClickEvent>) = apply {
        inv.setItem(slot, item)
        callbacks[slot] = clickCallback
    }

    fun addItems(vararg items: ItemStack) = apply { inv.addItem(*items) }

    fun addItems(items: Collection<ItemStack>) = addItems(*items.toTypedArray())

    override fun getInventory(): Inventory = inv

    companion object : Listener {
        private var manager: PluginManager? = null

        private fun listenTo(pluginManager: PluginManager) {
            if (manager === pluginManager) return
            manager = pluginManager
            pluginManager.registerEvent(InventoryClickEvent::class.java, this) { _, event ->
                val click = event as InventoryClickEvent
                (click.inventory.holder as? MyGUI)?.run {
                    click.isCancelled = true
                    callbacks[click.rawSlot]?.accept(click)
                }
            }
        }
    }
}
