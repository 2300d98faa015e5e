// Stand-in of the Bukkit API (stubs/): the materials that Packs and its config.yml name.
package org.bukkit;

public enum Material {
    AIR, APPLE, CHEST, DIAMOND, EMERALD, EMERALD_BLOCK, GOLD_INGOT, IRON_INGOT, LEATHER, PAPER, STICK, STRING
}
