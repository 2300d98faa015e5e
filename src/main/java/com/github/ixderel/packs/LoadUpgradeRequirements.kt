/*
 * Fills the handler's stuffNeeded with the items each upgrade costs, read from the "Pack Upgrades"
 * section of the YAML config.
 */
package com.github.ixderel.packs

import org.bukkit.Material
import org.bukkit.configuration.file.YamlConfiguration
import org.bukkit.inventory.ItemStack

internal class LoadUpgradeRequirements(val listeners: PackUsageHandler, val config: YamlConfiguration) : () -> Unit {
    override fun invoke() {
        val upgradeSection = config.getConfigurationSection("Pack Upgrades")

        for (i in (2..5)) {
            // Level i reads subsection "(i-1)->i", so i=3 reads "2->3". Each key is a Material
            // name and its int value is the amount.
            val levelUpgrade = upgradeSection.getConfigurationSection((i - 1).toString() + "->" + i)
            val upgradeRequirements = levelUpgrade.getKeys(false)
            for (upr in upgradeRequirements) {
                listeners.stuffNeeded.put(i.toPackLevelOrNull(), ItemStack(Material.valueOf(upr), levelUpgrade.getInt(upr)))
            }
        }

    }
}
