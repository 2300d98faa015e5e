// Stand-in of the Bukkit API (stubs/): the one player of the stand-in server; what it is told goes to the server's output.
package org.bukkit.entity;

import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.conversations.Conversable;
import org.bukkit.conversations.Conversation;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class Player implements HumanEntity, CommandSender, Conversable {
    private final String name;
    private final PrintStream out;
    private final PlayerInventory inventory;
    private InventoryView openView;
    private Conversation conversation;
    private boolean sneaking;
    private boolean op;

    public Player(String name, PrintStream out) {
        this.name = name;
        this.out = out;
        this.inventory = new PlayerInventory(this);
    }

    public String getName() {
        return name;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /** An operator has every permission, anyone else none. */
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        out.println(ChatColor.stripColor(message));
    }

    @Override
    public void sendRawMessage(String message) {
        sendMessage(message);
    }

    public InventoryView getOpenInventory() {
        return openView;
    }

    public InventoryView openInventory(Inventory top) {
        InventoryView view = new InventoryView() {
            public Inventory getTopInventory() {
                return top;
            }

            public Inventory getBottomInventory() {
                return inventory;
            }

            public HumanEntity getPlayer() {
                return Player.this;
            }

            public InventoryType getType() {
                return top.getType();
            }
        };
        openInventory(view);
        return view;
    }

    public void openInventory(InventoryView view) {
        closeInventory();
        openView = view;
        // Bukkit sends no chat message when an inventory opens; this stub prints one.
        sendMessage("[opens] " + view.getTopInventory());
    }

    public void closeInventory() {
        if (openView == null) return;
        InventoryView closed = openView;
        openView = null;
        Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(closed));
    }

    public boolean isConversing() {
        return conversation != null;
    }

    public void acceptConversationInput(String input) {
        // Throws when no conversation is open, whereas Bukkit ignores the input then.
        conversation.acceptInput(input);
    }

    @Override
    public boolean beginConversation(Conversation conversation) {
        // This stub replaces any current conversation and shows no prompt; Bukkit queues it and
        // shows its first prompt once it is current.
        this.conversation = conversation;
        return true;
    }

    @Override
    public void abandonConversation(Conversation conversation) {
        this.conversation = null;
    }
}
