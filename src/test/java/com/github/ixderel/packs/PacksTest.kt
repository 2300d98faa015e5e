/*
 * End-to-end tests that run the plug-in inside a scripted Server: each test builds a new server on
 * a temporary plugins folder and captures its console in a byte buffer. It then sends lines such
 * as "/pk give", "use", "click 10" or "close", and checks the player's inventory, packs decoded
 * through BukkitSerializers, and the console text.
 */
package com.github.ixderel.packs

import com.github.ixderel.packs.conveniencies.myRemoveItem
import com.gitlab.avelyn.core.base.Events
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.Server
import org.bukkit.event.player.AsyncPlayerChatEvent
import org.bukkit.inventory.ItemStack
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

/** Each test starts Packs on the stand-in server and types what a player would. */
class PacksTest {
    @TempDir
    lateinit var plugins: File
    /**
     * type clears this buffer, so a test reads only what its last lines printed.
     */
    private val out = ByteArrayOutputStream()
    private lateinit var server: Server
    private val inventory get() = server.player.inventory

    @BeforeEach
    fun start() {
        server = Server(plugins, PrintStream(out, true))
    }

    /**
     * Clears the buffer, then sends each line in order; the result holds only what those lines
     * printed.
     */
    private fun type(vararg lines: String): String {
        out.reset()
        lines.forEach(server::type)
        return out.toString()
    }

    /**
     * Decodes the pack in a slot; Optional.get throws if the item holds no stored inventory.
     */
    private fun stored(slot: Int) = BukkitSerializers.getInventoryFromItem(inventory.getItem(slot)).get()

    @Test
    fun `the server enables Packs, which copies its config yml into the data folder`() {
        assertTrue(out.toString().startsWith("[Packs] enabled"))
        assertTrue(File(plugins, "Packs/config.yml").isFile)
    }

    @Test
    fun `help lists the subcommands and an unknown one gets the default answer`() {
        // lines() on output that ends in a newline gives a last empty string, which dropLast
        // removes; help lists itself last.
        assertEquals(
            listOf("<Packs> /pk give: gives you a new pack", "<Packs> /pk help: lists these subcommands"),
            type("/pk help").lines().dropLast(1)
        )
        assertEquals("<Packs>: Invalid command! do /pk help for help!", type("/pk nonsense").trim())
    }

    @Test
    fun `a given pack keeps what is put in it, apart from other packs`() {
        // Pack in slot 0, three sticks in 1, second pack in 2.
        type("/pk give", "/give STICK 3", "/pk give")
        val pack = inventory.getItem(0)
        assertEquals(PackLevel.ONE, pack.getPackLevel())
        assertEquals("Backpack", pack.itemMeta.displayName)
        // With the 9-slot pack open, click 10 is the player's slot 1, so the sticks move into the
        // pack's slot 0.
        type("use", "click 10", "close")
        assertNull(inventory.getItem(1))
        assertTrue(type("use").contains("0: STICK x3"))
        type("close", "hold 2")
        // The second pack, held and used, opens empty: each pack has its own contents.
        assertTrue(type("use").contains("Backpack (9 slots)\n"))
        assertTrue(stored(2).contents.all { it == null })
    }

    @Test
    fun `a pack cannot be put in a pack, other items can`() {
        type("/pk give", "/pk give", "/give STICK", "use")
        // Click 10 here is the second pack in slot 1; click 11 is the stick in slot 2.
        assertTrue(type("click 10").contains("Click cancelled"))
        type("click 11", "close")
        assertEquals(PackLevel.ONE, inventory.getItem(1).getPackLevel())
        assertEquals(Material.STICK, stored(0).getItem(0).type)
    }

    @Test
    fun `the chat handler fills the held item, which a use then opens`() {
        Events.listen(AsyncPlayerChatEvent::class.java, ChatEventConsumer<Any>()).enable()
        assertTrue(type("/give STICK", "say hi").contains("Chat Event Fired!"))
        assertTrue(type("use").contains("[opens] Hello! (9 slots)\n  0: STICK x1\n  1: APPLE x1"))
    }

    @Test
    fun `upgrades take the materials and add a row up to level 5`() {
        type("/pk give", "/give STICK", "use", "click 10", "close")
        // Items now sit in slots 1 to 3: iron, gold, diamond; sneaking makes use open the upgrade
        // GUI, and button 49 upgrades.
        type("/give IRON_INGOT 10", "/give GOLD_INGOT 8", "/give DIAMOND 12", "sneak", "use")
        assertTrue(type("click 49").contains("0: GOLD_INGOT x8"))
        val pack = inventory.getItem(0)
        assertEquals(PackLevel.TWO, pack.getPackLevel())
        assertEquals(listOf("Level 2", "18 slots"), pack.itemMeta.lore)
        assertEquals(Material.STICK, stored(0).getItem(0).type)
        // 10 iron ingots fell to 2, so reaching level 2 took 8.
        assertEquals(2, inventory.getItem(1).amount)
        type("click 49", "click 49", "click 49")
        assertEquals(8, inventory.getItem(3).amount, "no diamond is taken while the emeralds are missing")
        type("/give EMERALD 4", "click 49")
        assertEquals(PackLevel.FIVE, inventory.getItem(0).getPackLevel())
        // Only the pack and the 2 leftover iron ingots remain; gold, diamonds and emeralds were
        // all used.
        assertEquals(listOf(Material.CHEST, Material.IRON_INGOT), inventory.contents.filterNotNull().map { it.type })
        assertNull(server.player.openInventory)
        // Still sneaking, and FIVE.next() is null because values() has no index 5, so use does
        // nothing.
        assertEquals("", type("use"))
    }

    @Test
    fun `without the materials nothing is taken and the pack stays`() {
        type("/pk give", "/give IRON_INGOT 7", "sneak", "use", "click 49")
        assertEquals(PackLevel.ONE, inventory.getItem(0).getPackLevel())
        assertEquals(7, inventory.getItem(1).amount)
    }

    @Test
    fun `myRemoveItem takes across partial stacks, or nothing when short`() {
        type("/give IRON_INGOT 5", "/give IRON_INGOT 5")
        assertTrue(inventory.myRemoveItem(ItemStack(Material.IRON_INGOT), 8))
        assertNull(inventory.getItem(0))
        assertEquals(2, inventory.getItem(1).amount)
        // Only 2 remain, so containsAtLeast fails before any slot is touched.
        assertFalse(inventory.myRemoveItem(ItemStack(Material.IRON_INGOT), 3))
        assertEquals(2, inventory.getItem(1).amount)
    }

    @Test
    fun `an allowed player renames the pack with the matching id`() {
        // op grants packs.editname; the held pack in slot 1 opens the GUI.
        type("/pk give", "/pk give", "hold 1", "op", "sneak", "use")
        assertTrue(type("click 53").contains("Type the new name of your pack:"))
        type("say My Bag")
        // Both packs carry the same name, so only the stored id picks slot 1 over slot 0.
        assertEquals("My Bag", inventory.getItem(1).itemMeta.displayName)
        assertEquals("Backpack", inventory.getItem(0).itemMeta.displayName)
        assertFalse(server.player.isConversing)
    }

    @Test
    fun `a player without the permission gets no conversation`() {
        type("/pk give", "sneak", "use", "click 53")
        assertFalse(server.player.isConversing)
        assertEquals("Backpack", inventory.getItem(0).itemMeta.displayName)
    }

    @Test
    fun `the recipe crafts a usable level-1 pack, and none is registered without Crafting`() {
        val result = server.recipes.single().result
        assertEquals(PackLevel.ONE, result.getPackLevel())
        inventory.setItem(0, result)
        assertTrue(type("use").contains("[opens] Backpack (9 slots)"))
        val config = File(plugins, "Packs/config.yml")
        config.writeText(config.readText().replace("Crafting: true", "Crafting: false"))
        // The new server reuses the folder and loads the edited config.yml.
        assertTrue(Server(plugins, PrintStream(out)).recipes.isEmpty())
        assertTrue(Bukkit.getServer().recipes.isEmpty())
    }
}
