/*
 * Click handler that opens the web route with the privacy policy page address as web_url and, as
 * web_title, a title read from a string resource of the ResetPasswordActivity. That activity also
 * serves as the navigation context.
 */
package app.entry;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.login.ResetPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyClickListener implements android.view.View.OnClickListener {

    public final ResetPasswordActivity activity;

    public PrivacyPolicyClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ARouter.getInstance().build("/profile/web").withString("web_url", "https://h5.example/#/privacyPolicy").withString("web_title", activity.getString(2131820939)).navigation(activity);
    }
}
