// Stand-in of the Bukkit API (stubs/): one question of a conversation.
package org.bukkit.conversations;

public interface Prompt {
    Prompt END_OF_CONVERSATION = null;

    String getPromptText(ConversationContext context);

    /** The next prompt, or END_OF_CONVERSATION. */
    Prompt acceptInput(ConversationContext context, String input);
}
