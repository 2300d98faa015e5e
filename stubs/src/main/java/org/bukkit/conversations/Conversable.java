// Stand-in of the Bukkit API (stubs/): what a conversation talks to.
package org.bukkit.conversations;

public interface Conversable {
    boolean beginConversation(Conversation conversation);

    void abandonConversation(Conversation conversation);

    void sendRawMessage(String message);
}
