/*
 * When the component is enabled, reads the rows of "Recipe Shape" and the symbol-to-material pairs
 * of "Recipe Ingredients" into a recipe whose result is PackCreator.createPack(null), then adds it
 * to the server.
 */
package com.github.ixderel.packs

import com.gitlab.avelyn.architecture.base.Component
import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.configuration.file.YamlConfiguration
import org.bukkit.inventory.ShapedRecipe

/** Registers, when enabled, the shaped recipe of config.yml that crafts a level-1 pack. */
class RecipeRegistery(config: YamlConfiguration) : Component() {
    init {
        onEnable(Runnable {
            val ingredients = config.getConfigurationSection("Recipe Ingredients")
            val recipe = ShapedRecipe(PackCreator.createPack(null)).shape(*config.getStringList("Recipe Shape").toTypedArray())
            // Only the first character of each key counts, so a key "Ab" binds 'A'; a material
            // name that is not a Material constant makes valueOf throw.
            ingredients.getKeys(false).forEach { recipe.setIngredient(it[0], Material.valueOf(ingredients.getString(it))) }
            Bukkit.addRecipe(recipe)
        })
    }
}
