// The stand-in server (stubs/), not Minecraft: it loads the plug-in that plugin.yml names, enables it, and turns the
// lines typed for its one player into commands and events. What the player is told and what opens is printed.
package org.bukkit

import java.io.File
import java.io.PrintStream
import org.bukkit.command.PluginCommand
import org.bukkit.entity.Player
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.event.player.AsyncPlayerChatEvent
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.inventory.ShapedRecipe
import org.bukkit.plugin.PluginManager
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

class Server(plugins: File, private val out: PrintStream) {
    private val description: Map<String, Any> = Yaml().load(javaClass.classLoader.getResourceAsStream("plugin.yml"))
    val dataFolder = File(plugins, description["name"] as String)
    val commands = (description["commands"] as Map<*, *>).keys.associate { "$it" to PluginCommand("$it") }
    val recipes = ArrayList<ShapedRecipe>()
    val pluginManager = PluginManager()
    val player = Player("Steve", out)
    val plugin: JavaPlugin

    init {
        Bukkit.setServer(this)
        plugin = Class.forName(description["main"] as String).getConstructor().newInstance() as JavaPlugin
        plugin.onEnable()
        out.println("[${description["name"]}] enabled, data folder $dataFolder")
    }

    /** One line as README.md lists them. */
    fun type(line: String) {
        val words = line.trim().split(" ")
        val inventory = player.inventory
        // Switching slots with hold fires no PlayerItemHeldEvent here, unlike Bukkit.
        when (words[0]) {
            "/give" -> inventory.addItem(ItemStack(Material.valueOf(words[1].uppercase()), words.getOrNull(2)?.toInt() ?: 1))
            "hold" -> inventory.heldItemSlot = words[1].toInt()
            "sneak" -> player.isSneaking = !player.isSneaking
            "use" -> pluginManager.callEvent(PlayerInteractEvent(player, inventory.getItem(inventory.heldItemSlot)))
            "click" -> click(words[1].toInt())
            "close" -> player.closeInventory()
            "say" -> line.substringAfter("say ").let {
                // Chat is fired on this thread and printed even if cancelled, unlike Bukkit, which
                // fires it asynchronously and drops cancelled chat.
                if (player.isConversing) player.acceptConversationInput(it)
                else pluginManager.callEvent(AsyncPlayerChatEvent(player, it)).also { _ -> out.println("<${player.name}> $it") }
            }
            "op", "deop" -> player.isOp = words[0] == "op"
            "inv" -> out.println("holding slot ${inventory.heldItemSlot}, sneaking ${player.isSneaking}, $inventory")
            "recipes" -> recipes.forEach { out.println("${it.shape.toList()} ${it.ingredientMap} -> ${it.result}") }
            else -> commands[words[0].removePrefix("/")]?.takeIf { words[0].startsWith("/") }
                ?.let { it.executor.onCommand(player, it, it.name, words.drop(1).toTypedArray()) }
                ?: out.println("Unknown line: $line")
        }
    }

    /** A click on a raw slot of the open view; unless cancelled its stack moves to the other inventory. */
    private fun click(rawSlot: Int) {
        val view = player.openInventory ?: return out.println("No inventory is open")
        val click = InventoryClickEvent(view, rawSlot)
        pluginManager.callEvent(click)
        val item = click.currentItem ?: return
        if (click.isCancelled) return out.println("Click cancelled")
        // Every click moves the stack to the other inventory's first empty slot, like a
        // shift-click, whereas in Bukkit a plain click puts it on the cursor.
        val to = if (click.clickedInventory === view.topInventory) view.bottomInventory else view.topInventory
        val free = to.firstEmpty()
        if (free < 0) return
        to.setItem(free, item)
        click.clickedInventory.setItem(click.slot, null)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = Server(File("plugins"), System.out)
            System.`in`.bufferedReader().forEachLine {
                runCatching { server.type(it) }.onFailure { e -> println("Error: $e") }
            }
            server.plugin.onDisable()
        }
    }
}
