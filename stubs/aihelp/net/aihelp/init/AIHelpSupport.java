// Stand-in for the AIHelp customer-support SDK (net.aihelp:android-aihelp-aar). The served SDK needs an
// AIHelp dashboard account: it refuses to start with the app's placeholder domain and empty credentials,
// and its help desk is an outside service. Only the members the app calls: init (logs the domain
// and reports initialisation), the init callback, updateUserInfo (keeps the user) and showConversation (opens no
// help desk here; it logs the conversation with the user's id and name).
package net.aihelp.init;

import android.content.Context;
import android.util.Log;
import net.aihelp.config.ConversationConfig;
import net.aihelp.config.UserConfig;
import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

public final class AIHelpSupport {
    private static final String TAG = "AIHelp";
    private static boolean initialized;
    private static OnAIHelpInitializedCallback initCallback;
    private static UserConfig user;

    private AIHelpSupport() {
    }

    public static void init(Context context, String appKey, String domain, String appId, String language) {
        Log.i(TAG, "init " + domain + " (" + language + ")");
        initialized = true;
        if (initCallback != null) initCallback.onAIHelpInitialized();
    }

    public static void setOnAIHelpInitializedCallback(OnAIHelpInitializedCallback callback) {
        initCallback = callback;
        if (initialized && callback != null) callback.onAIHelpInitialized();
    }

    public static void updateUserInfo(UserConfig config) {
        user = config;
    }

    public static void showConversation(ConversationConfig config) {
        Log.i(TAG, config.getConversationIntent() + " conversation opened for "
                + (user == null ? "no user" : "user " + user.getUserId() + " (" + user.getUserName() + ")")
                + ", welcome message: " + config.getWelcomeMessage());
    }
}
