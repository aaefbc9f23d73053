/*
 * On click, reads the privacy_policy string resource from the settings activity. It passes that
 * string and a fixed privacy-policy page address to CoroutineUtilsKt.openWebPage.
 */
package app.account;

import android.app.Activity;
import android.view.View;

import com.dalvidor.stories.R;

import kotlin.jvm.internal.Intrinsics;

import app.kotlinx.coroutines.CoroutineUtilsKt;
import app.profile.SettingsActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingsActivity owner;

    @Override
    public final void onClick(View view) {
        Activity activity = owner;
        int i = SettingsActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Read from resources, so this text follows the device locale while the page address stays
        // the same.
        String string = activity.getString(R.string.privacy_policy);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.privacy_policy)");
        CoroutineUtilsKt.openWebPage("https://h5.readerapp.example/#/privacyPolicy", string);
    }

    public PrivacyPolicyClickListener(SettingsActivity settingsActivity) {
        owner = settingsActivity;
    }
}
