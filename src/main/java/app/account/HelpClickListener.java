/*
 * Opens an AIHelp conversation in bot-support mode when clicked, then records a click event with
 * Umeng analytics.
 */
package app.account;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.enums.ConversationIntent;
import net.aihelp.init.AIHelpSupport;

import app.image.AppExtKt;
import core.AppContext;

public final class HelpClickListener
        implements View.OnClickListener /* 帮助 */ {

    /**
     * One shared object serves every view because the listener holds no state.
     */
    public static final HelpClickListener INSTANCE = new HelpClickListener();

    @Override
    public final void onClick(View view) {
        ConversationIntent intent = ConversationIntent.BOT_SUPPORT;
        ConversationConfig.Builder builder = new ConversationConfig.Builder();
        // Keeps the human-support button visible even on the bot page, and the welcome message is
        // set to null.
        builder.setAlwaysShowHumanSupportButtonInBotPage(true);
        builder.setConversationIntent(intent);
        builder.setWelcomeMessage((String) null);
        AIHelpSupport.showConversation(builder.build());
        String eventId = AppExtKt.getString2(2131821126);
        MobclickAgent.onEvent(AppContext.Companion.getContext(), eventId);
    }
}
