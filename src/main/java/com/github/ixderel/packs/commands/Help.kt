package com.github.ixderel.packs.commands

import monotheistic.mongoose.core.components.commands.CommandPart
import monotheistic.mongoose.core.components.commands.ExecutableCommand

/** /pk help: lists the subcommands, itself included, with what they do. */
class Help(parts: MutableList<CommandPart>) : CommandPart("help", "lists these subcommands", ExecutableCommand { sender, _, _, info, _ ->
    parts.forEach { sender.sendMessage("${info.displayName} /${info.tag} ${it.name}: ${it.description}") }
    true
}) {
    init {
        parts += this
    }
}
