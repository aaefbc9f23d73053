/*
 * Starts a Facebook login from the reset password screen. On click it registers a callback with
 * the shared LoginManager, marks a login as pending on the host, and then requests read
 * permissions for the public profile and email.
 */
package app.entry;

import android.view.View;

import com.facebook.login.LoginManager;

import java.util.List;

import app.login.ResetPasswordActivity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginClickListener implements View.OnClickListener {
    public final ResetPasswordActivity host;

    public FacebookLoginClickListener(ResetPasswordActivity activity) {
        host = activity;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordActivity activity = host;
        ResetPasswordActivity.Companion companion = ResetPasswordActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoginManager.Companion managerCompanion = LoginManager.Companion;
        // Registration happens on every click before the flow starts, so a FacebookLoginCallback
        // bound to the host is already attached to the host's callbackManager when the result
        // returns.
        managerCompanion.getInstance().registerCallback(activity.callbackManager, new FacebookLoginCallback(activity));
        // The pending flag is set before the login begins and is not cleared here.
        activity.facebookLoginPending = true;
        LoginManager fm = managerCompanion.getInstance();
        List<String> permissions = CollectionsKt.listOf(new String[]{"public_profile", "email"});
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Checks that the permissions are read permissions, then starts the login flow from a
        // request for them, with the host activity as the presenter.
        fm.logInWithReadPermissions(activity, permissions);
    }
}
