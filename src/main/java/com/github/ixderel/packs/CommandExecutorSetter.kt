/*
 * When invoked, binds commandSelector as the executor of the plugin's pk command.
 */
package com.github.ixderel.packs

import monotheistic.mongoose.core.components.commands.CommandSelector

class CommandExecutorSetter(private val plugin:Packs, private val commandSelector: CommandSelector):()->Unit{
    override fun invoke() {
        plugin.getCommand("pk").executor=commandSelector
    }
}
