package com.github.ixderel.packs

import com.gitlab.avelyn.architecture.base.Component
import com.gitlab.avelyn.core.base.Events
import com.google.common.collect.ArrayListMultimap
import com.google.common.collect.Multimap
import java.util.function.Consumer
import monotheistic.mongoose.core.gui.MyGUI
import org.bukkit.ChatColor
import org.bukkit.configuration.file.YamlConfiguration
import org.bukkit.conversations.ConversationContext
import org.bukkit.conversations.ConversationFactory
import org.bukkit.conversations.Prompt
import org.bukkit.entity.Player
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.event.inventory.InventoryCloseEvent
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.plugin.java.JavaPlugin

/**
 * Opens a pack on use and saves it on close; on sneak-use, opens the GUI that upgrades it for the materials of
 * config.yml's "Pack Upgrades" and lets it be renamed.
 */
class PackUsageHandler(config: YamlConfiguration) : Component() {
    /** The materials that reaching each level (the key) takes. */
    val stuffNeeded: Multimap<Int, ItemStack> = ArrayListMultimap.create()

    /** Asks for a new name and gives it to the pack in the player's inventory whose id is in the session data. */
    val conversationFactory: ConversationFactory by lazy {
        // Built on first use, when the plugin instance can be looked up.
        ConversationFactory(JavaPlugin.getPlugin(Packs::class.java)).withFirstPrompt(object : Prompt {
            override fun getPromptText(context: ConversationContext) = "Type the new name of your pack:"

            override fun acceptInput(context: ConversationContext, input: String): Prompt? {
                // The pack is matched by its stored id rather than by slot, so it is found even
                // after being moved. If nothing matches, the input is dropped.
                val id = context.getSessionData(ChangePackNameData.ID_OF_ITEM)
                (context.forWhom as Player).inventory.contents
                    .firstOrNull { it != null && BukkitSerializers.getString(it, ID_TAG).orElse(null) == id }
                    ?.let { it.itemMeta = it.itemMeta.apply { displayName = input } }
                return Prompt.END_OF_CONVERSATION
            }
        })
    }

    init {
        // Costs are loaded before any listener that reads them is added.
        LoadUpgradeRequirements(this, config)()
        addChild(Events.listen(PlayerInteractEvent::class.java, Consumer { event ->
            val level = event.item?.getPackLevel() ?: return@Consumer
            // Sneaking on a pack at the last level does nothing.
            if (event.player.isSneaking) level.next()?.let { openGUIToPlayer(event.player, it, event.item) }
            else PlayerInteractConsumer<Any>().accept(event)
        }))
        addChild(Events.listen(InventoryCloseEvent::class.java, SavePackOnClose()))
        addChild(Events.listen(InventoryClickEvent::class.java, KeepPacksOutOfPacks()))
    }

    /** Opens the GUI that upgrades [pack] to [level]. */
    fun openGUIToPlayer(player: Player, level: PackLevel, pack: ItemStack) {
        // Slot 49 upgrades and slot 53 renames. The cost items fill other slots only as a display.
        val gui = MyGUI("${ChatColor.GOLD}Materials Needed to Upgrade", 54)
            .set(49, itemBuilder(UpgradeButton(level)), clickCallback = UpgradeClick(this, level, pack, player))
            .set(53, itemBuilder(EditNameButton), clickCallback = EditNameClick(this, player))
            .addItems(stuffNeeded[level])
        player.openInventory(gui.inventory)
    }

    /**
     * Renaming needs the permission "packs.editname".
     */
    fun canEditPackName(player: Player): Boolean = player.hasPermission("packs.editname")
}
