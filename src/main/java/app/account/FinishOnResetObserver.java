/*
 * For any emitted value, true or false, clears the account info by passing null to the shared
 * UserInfoProvider and then closes the user-info screen.
 */
package app.account;

import androidx.lifecycle.Observer;

import app.profile.provider.UserInfoProvider;

import kotlin.jvm.internal.Intrinsics;

import app.profile.UserInfoActivity;

public final class FinishOnResetObserver implements androidx.lifecycle.Observer {
    public final UserInfoActivity owner;

    @Override
    public final void onChanged(Object obj) {
        UserInfoActivity userInfoActivity = this.owner;
        Boolean bool = (Boolean) obj;
        UserInfoActivity.Companion companion = UserInfoActivity.Companion;
        Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
        // The Boolean is never read, and the account info is cleared before finish.
        UserInfoProvider.instance.updateAccountInfo(null);
        userInfoActivity.finish();
    }

    public FinishOnResetObserver(UserInfoActivity userInfoActivity) {
        this.owner = userInfoActivity;
    }
}
