/*
 * Shared plugin identity: name Packs, tag pk matching the command bound in Packs, and two colors.
 */
package com.github.ixderel.packs

import monotheistic.mongoose.core.components.commands.PluginInfo
import org.bukkit.ChatColor

val pluginInfo = PluginInfo("Packs","pk",ChatColor.RED,ChatColor.GOLD)
