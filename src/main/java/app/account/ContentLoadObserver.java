/*
 * Handles the string result delivered to the user-info screen. It posts false to
 * uploadPhotoLiveDate, dismisses the loading dialog and, only for a non-null string, stores it as
 * the avatar and loads it as the header image.
 */
package app.account;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.profile.UserInfoActivity;

public final class ContentLoadObserver implements androidx.lifecycle.Observer {
    public final UserInfoActivity owner;

    @Override
    public final void onChanged(Object obj) {
        UserInfoActivity userInfoActivity = this.owner;
        String str = (String) obj;
        UserInfoActivity.Companion companion = UserInfoActivity.Companion;
        Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
        // The flag and dialog are reset before the null test, so a null result still ends the
        // loading state but leaves the avatar unchanged.
        userInfoActivity.uploadPhotoLiveDate.postValue(false);
        userInfoActivity.dismissLoadingDialog();
        if ((str != null ? true : null) != null) {
            userInfoActivity.avatar = str;
            userInfoActivity.loadHeaderImage(str);
        }
    }

    public ContentLoadObserver(UserInfoActivity userInfoActivity) {
        this.owner = userInfoActivity;
    }
}
