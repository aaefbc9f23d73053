/*
 * Opens the AIHelp support conversation when a view is clicked. One shared, stateless instance
 * serves every view. Each click builds a fresh config that starts in bot support, always offers
 * the human support button on the bot page and passes a null welcome message.
 */
package app.webview;

import android.view.View;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.enums.ConversationIntent;
import net.aihelp.init.AIHelpSupport;

public final class ConversationClickListener implements View.OnClickListener {
    public static final ConversationClickListener INSTANCE = new ConversationClickListener();

    @Override
    public final void onClick(View view) {
        int i = H5WebFragment.DEFAULT_STATE;
        ConversationIntent botSupport = ConversationIntent.BOT_SUPPORT;
        ConversationConfig.Builder useBuilder = new ConversationConfig.Builder();
        useBuilder.setAlwaysShowHumanSupportButtonInBotPage(true);
        useBuilder.setConversationIntent(botSupport);
        useBuilder.setWelcomeMessage(null);
        ConversationConfig build = useBuilder.build();
        AIHelpSupport.showConversation(build);
    }
}
