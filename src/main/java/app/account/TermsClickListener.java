/*
 * On click, navigates through ARouter to the "/profile/web" route. It passes a fixed
 * terms-of-service address under "web_url" and the localized terms_of_service string under
 * "web_title", with the settings activity as the navigation context.
 */
package app.account;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvidor.stories.R;

import kotlin.jvm.internal.Intrinsics;

import app.profile.SettingsActivity;

public final class TermsClickListener implements View.OnClickListener {
    public final SettingsActivity owner;

    @Override
    public final void onClick(View view) {
        Activity activity = owner;
        int i = SettingsActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ARouter.getInstance().build("/profile/web").withString("web_url", "https://h5.readerapp.example/#/termsOfService").withString("web_title", activity.getString(R.string.terms_of_service)).navigation(activity);
    }

    public TermsClickListener(SettingsActivity settingsActivity) {
        owner = settingsActivity;
    }
}
