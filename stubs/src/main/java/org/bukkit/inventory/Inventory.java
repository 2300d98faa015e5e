// Stand-in of the Bukkit API (stubs/): an inventory; getItem and getContents hand out the stored stacks themselves.
package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private final InventoryHolder holder;
    private final String name;
    private final ItemStack[] items;

    public Inventory(InventoryHolder holder, int size, String name) {
        this.holder = holder;
        this.name = name;
        this.items = new ItemStack[size];
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return items.length;
    }

    public InventoryType getType() {
        // Always CHEST in this stub; Bukkit reports the inventory's real type.
        return InventoryType.CHEST;
    }

    public ItemStack getItem(int index) {
        if (items[index] != null && items[index].getAmount() <= 0) items[index] = null;
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    public ItemStack[] getContents() {
        for (int i = 0; i < items.length; i++) getItem(i);
        return items.clone();
    }

    public void setContents(ItemStack[] contents) {
        for (int i = 0; i < items.length; i++) items[i] = i < contents.length ? contents[i] : null;
    }

    public int firstEmpty() {
        for (int i = 0; i < items.length; i++) if (getItem(i) == null) return i;
        return -1;
    }

    public void addItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            // Fills only empty slots and drops a stack that finds none, unlike Bukkit, which first
            // merges into similar stacks and returns the leftovers.
            int free = firstEmpty();
            if (free >= 0) items[free] = stack;
        }
    }

    public boolean containsAtLeast(ItemStack item, int amount) {
        return Arrays.stream(getContents()).filter(item::isSimilar).mapToInt(ItemStack::getAmount).sum() >= amount;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name + " (" + items.length + " slots)");
        for (int i = 0; i < items.length; i++) if (getItem(i) != null) text.append("\n  ").append(i).append(": ").append(items[i]);
        return text.toString();
    }
}
