// Stand-in of the Bukkit API (stubs/).
package org.bukkit.conversations;

import org.bukkit.plugin.java.JavaPlugin;

public class ConversationFactory {
    private Prompt firstPrompt;

    /**
     * Ignores the plugin; Bukkit keeps it for timeouts.
     */
    public ConversationFactory(JavaPlugin plugin) {
    }

    public ConversationFactory withFirstPrompt(Prompt prompt) {
        firstPrompt = prompt;
        return this;
    }

    public Conversation buildConversation(Conversable forWhom) {
        return new Conversation(forWhom, firstPrompt);
    }
}
