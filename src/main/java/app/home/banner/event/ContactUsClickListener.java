/*
 * A click handler for the Me page's contact row. It first runs the login gate's forced-login
 * check. It then takes the remote config, preferring the copy in LoginGate.oldConfig and otherwise
 * the copy StringUtils reads from the app's preferences. Finally it opens an email to that
 * config's service address. It holds the MineFragment it was made for and reaches the fragment's
 * activity only at click time.
 */
package app.home.banner.event;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ClickLogger.databinding.databinding.SharedPrefsHelper;
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils;
import app.web2app.provider.LoginGate;
import app.util.ActivityTracker;
import kotlin.jvm.internal.Intrinsics;
import app.model.RemoteConfig;

public final class ContactUsClickListener implements View.OnClickListener {
    /**
     * The fragment is kept for the click, and its activity is fetched only when clicked.
     */
    public final MineFragment fragment;

    public ContactUsClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    /**
     * Runs the login check, then opens an email to the service address from the remote config.
     */
    @Override
    public final void onClick(View view) {
        Fragment mineFragment = fragment;
        // Throws NullPointerException, with this$0 in its message, when no fragment was given.
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        LoginGate loginGate = LoginGate.INSTANCE;
        RemoteConfig.Config fallback = null;
        // The result is not used; the config lookup below runs either way.
        loginGate.showForceLogin();
        // A static field of LoginGate; when it is null, the stored copy is read instead.
        RemoteConfig remoteConfig = LoginGate.oldConfig;
        RemoteConfig.Config config;
        // The in-memory config takes priority over the stored JSON.
        if (remoteConfig != null) {
            config = remoteConfig.getConfig();
        } else {
            // No config loaded yet: read the stored copy instead
            RemoteConfig cached = StringUtils.getObject(SharedPrefsHelper.getInstance().getPrefs(),
                    "config", "", "OU: ", RemoteConfig.class);
            // With neither source available, config stays null and no email is sent.
            config = cached != null ? cached.getConfig() : fallback;
        }
        // The email is only opened when a config was found.
        if (config != null) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            FragmentActivity activity = mineFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // sendEmail is given the activity as its context, along with the service address.
            ActivityTracker.sendEmail(activity, config.getServiceEmail());
        }
    }
}
