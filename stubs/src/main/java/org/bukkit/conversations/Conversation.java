// Stand-in of the Bukkit API (stubs/): asks its prompts one by one and takes the lines the player types.
package org.bukkit.conversations;

public class Conversation {
    private final Conversable forWhom;
    private final ConversationContext context;
    private Prompt prompt;

    public Conversation(Conversable forWhom, Prompt firstPrompt) {
        this.forWhom = forWhom;
        this.context = new ConversationContext(forWhom);
        this.prompt = firstPrompt;
    }

    public ConversationContext getContext() {
        return context;
    }

    public void begin() {
        forWhom.beginConversation(this);
        forWhom.sendRawMessage(prompt.getPromptText(context));
    }

    public void acceptInput(String input) {
        prompt = prompt.acceptInput(context, input);
        if (prompt == Prompt.END_OF_CONVERSATION) forWhom.abandonConversation(this);
        else forWhom.sendRawMessage(prompt.getPromptText(context));
    }
}
