/*
 * Opens an AIHelp conversation on click, in bot-support mode with the human-support button always
 * visible, then calls the event tracker.
 */
package app.home.banner.event;

import android.view.View;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.enums.ConversationIntent;
import net.aihelp.init.AIHelpSupport;

import app.web2app.provider.EventTracker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 跳转引导帮助中心
 */
public final class AdjustEventType implements View.OnClickListener {
    /**
     * A single shared instance; the listener holds no state, so the same object can be attached to
     * any number of views.
     */
    public static final AdjustEventType INSTANCE = new AdjustEventType();

    @Override
    public final void onClick(View view) {
        int defaultType = MineFragment.DEFAULT_TYPE;
        ConversationIntent conversationIntent = ConversationIntent.BOT_SUPPORT;
        Intrinsics.checkNotNullParameter(conversationIntent, "intent");
        ConversationConfig.Builder builder = new ConversationConfig.Builder();
        // 始终显示人工帮助按钮
        builder.setAlwaysShowHumanSupportButtonInBotPage(true);
        builder.setConversationIntent(conversationIntent);
        builder.setWelcomeMessage(null);
        // The config is built only after every setter has run, so all settings reach this call.
        AIHelpSupport.showConversation(builder.build());
        // The tracker is called after showConversation returns.
        EventTracker.INSTANCE.runCoroutine();
    }
}
