// Stand-in for the AIHelp SDK's conversation settings (see net.aihelp.init.AIHelpSupport in this folder).
package net.aihelp.config;

import net.aihelp.config.enums.ConversationIntent;

/**
 * The builder defaults the intent to bot support; build copies the intent, welcome message and
 * human-button flag, while the story node stays in the builder.
 */
public final class ConversationConfig {
    private final ConversationIntent conversationIntent;
    private final boolean alwaysShowHumanSupportButtonInBotPage;
    private final String welcomeMessage;

    private ConversationConfig(Builder builder) {
        conversationIntent = builder.conversationIntent;
        alwaysShowHumanSupportButtonInBotPage = builder.alwaysShowHumanSupportButtonInBotPage;
        welcomeMessage = builder.welcomeMessage;
    }

    public ConversationIntent getConversationIntent() {
        return conversationIntent;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public static final class Builder {
        private ConversationIntent conversationIntent = ConversationIntent.BOT_SUPPORT;
        private boolean alwaysShowHumanSupportButtonInBotPage;
        private String welcomeMessage;
        private String storyNode;

        public Builder setConversationIntent(ConversationIntent intent) {
            conversationIntent = intent;
            return this;
        }

        public Builder setAlwaysShowHumanSupportButtonInBotPage(boolean show) {
            alwaysShowHumanSupportButtonInBotPage = show;
            return this;
        }

        public Builder setStoryNode(String node) {
            storyNode = node;
            return this;
        }

        public Builder setWelcomeMessage(String message) {
            welcomeMessage = message;
            return this;
        }

        public ConversationConfig build() {
            return new ConversationConfig(this);
        }
    }
}
