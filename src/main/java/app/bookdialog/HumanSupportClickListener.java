/*
 * Stateless click handler, shared through a single static instance, that opens an AIHelp support
 * conversation aimed straight at human support.
 */
package app.bookdialog;

import android.view.View;

import app.menu.ChapterUnlockView;
import net.aihelp.config.ConversationConfig;
import net.aihelp.config.enums.ConversationIntent;
import net.aihelp.init.AIHelpSupport;

public final class HumanSupportClickListener implements View.OnClickListener {
    public static final HumanSupportClickListener instance = new HumanSupportClickListener();

    @Override
    public final void onClick(View view) {
        int i = ChapterUnlockView.DEFAULT_STATE;
        ConversationConfig.Builder builder = new ConversationConfig.Builder();
        // Keeps the human support button visible even on the bot page.
        builder.setAlwaysShowHumanSupportButtonInBotPage(true);
        builder.setConversationIntent(ConversationIntent.HUMAN_SUPPORT);
        AIHelpSupport.showConversation(builder.build());
    }
}
