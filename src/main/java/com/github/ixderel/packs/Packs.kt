/*
 * Plugin entry class that, during construction, loads config.yml, adds pack usage and
 * config-option components, optionally adds crafting recipes, and builds the command selector. The
 * selector's fallback reports an invalid command naming the tag, GivePack and Help become its
 * children, and it is bound to pk on enable.
 */
package com.github.ixderel.packs

import com.github.ixderel.packs.commands.GivePack
import com.github.ixderel.packs.commands.Help
import com.github.ixderel.packs.conveniencies.ktAddChild
import com.github.ixderel.packs.conveniencies.onEnable
import com.gitlab.avelyn.core.components.ComponentPlugin
import monotheistic.mongoose.core.components.commands.CommandSelector
import monotheistic.mongoose.core.components.commands.ExecutableCommand
import monotheistic.mongoose.core.files.Configuration
import org.bukkit.ChatColor
import kotlin.streams.toList

class Packs : ComponentPlugin() {
    init {
        val config = Configuration.loadConfiguration(
            this.classLoader,
            this.dataFolder.toPath(), "config.yml"
        )
        addChild(PackUsageHandler(config))
        addChild(PackCreator.ConfigOptionsProcessor(config))
        // The recipe component is added only when the Crafting key is true.
        if (config.getBoolean("Crafting")) addChild(RecipeRegistery(config))
        val commandSelector = CommandSelector(pluginInfo, ExecutableCommand { sender, cmd, args, plInfo, objs ->
            sender.sendMessage(
                "${plInfo.displayName}: ${ChatColor.RED}Invalid command! do /${plInfo.tag} help for help!"
            )
            return@ExecutableCommand false
        })
        commandSelector.ktAddChild(GivePack())
        // Help gets a copied list of the children present now, so it must follow GivePack;
        // children added later are missing from it.
        commandSelector.ktAddChild(Help(commandSelector.commandPartChildren.toList().toMutableList()))
        onEnable {
            getCommand("pk").executor = commandSelector
        }
        // The selector is also registered as a child component, besides being the command
        // executor.
        addChild(commandSelector)
    }
}
