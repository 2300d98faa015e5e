// Stand-in of the Bukkit API (stubs/): a shaped crafting recipe.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.Material;

public class ShapedRecipe {
    private final ItemStack result;
    private final Map<Character, ItemStack> ingredients = new LinkedHashMap<>();
    private String[] shape;

    public ShapedRecipe(ItemStack result) {
        this.result = result;
    }

    public ShapedRecipe shape(String... rows) {
        shape = rows;
        return this;
    }

    public ShapedRecipe setIngredient(char key, Material ingredient) {
        // Any key is accepted here; Bukkit throws for a symbol that is not in the shape.
        ingredients.put(key, new ItemStack(ingredient));
        return this;
    }

    public ItemStack getResult() {
        return result;
    }

    public String[] getShape() {
        return shape;
    }

    public Map<Character, ItemStack> getIngredientMap() {
        return ingredients;
    }
}
