// Stand-in for the AIHelp SDK's conversation kinds (see net.aihelp.init.AIHelpSupport in this folder).
package net.aihelp.config.enums;

public enum ConversationIntent {
    BOT_SUPPORT,
    HUMAN_SUPPORT
}
