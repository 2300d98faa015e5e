// Stand-in of the Bukkit API (stubs/): the 36 slots of a player, slots 0-8 being the hotbar.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;

public class PlayerInventory extends Inventory {
    private int heldItemSlot;

    public PlayerInventory(Player player) {
        super(player, 36, player.getName());
    }

    @Override
    public InventoryType getType() {
        return InventoryType.PLAYER;
    }

    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    public void setHeldItemSlot(int slot) {
        // This stub accepts any slot, unlike Bukkit, which rejects one outside 0-8.
        heldItemSlot = slot;
    }

    public ItemStack getItemInMainHand() {
        ItemStack held = getItem(heldItemSlot);
        return held == null ? new ItemStack(Material.AIR) : held;
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(heldItemSlot, item);
    }
}
