/*
 * Accepts only a player sender and returns false for any other; a player gets the pack that
 * PackCreator.createPack makes for that player, and the command returns true.
 */
package com.github.ixderel.packs.commands

import com.github.ixderel.packs.PackCreator
import monotheistic.mongoose.core.components.commands.CommandPart
import monotheistic.mongoose.core.components.commands.ExecutableCommand
import org.bukkit.entity.Player

/** /pk give: a new level-1 pack for the player. */
class GivePack : CommandPart("give", "gives you a new pack", ExecutableCommand { sender, _, _, _, _ ->
    val player = sender as? Player ?: return@ExecutableCommand false
    player.inventory.addItem(PackCreator.createPack(player))
    true
})
