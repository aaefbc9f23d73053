/*
 * On click, calls UpdateChecker.showUpdateDialog with the user-info activity. It then shows a new
 * PhotoSelectDialog through the activity's support fragment manager under the tag
 * "PhotoSelectDialog". Finally it sets that dialog's listener field to a ContextKeys built around
 * the same activity.
 */
package app.account;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import app.ClickLogger.databinding.databinding.UpdateChecker;
import app.ui.dialog.PhotoSelectDialog;
import app.profile.UserInfoActivity;

public final class PhotoPickClickListener implements View.OnClickListener {
    public final UserInfoActivity owner;

    @Override
    public final void onClick(View view) {
        UserInfoActivity userInfoActivity = owner;
        UserInfoActivity.Companion companion = UserInfoActivity.Companion;
        Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
        UpdateChecker.showUpdateDialog(userInfoActivity);
        PhotoSelectDialog photoSelectDialog = new PhotoSelectDialog();
        FragmentManager supportFragmentManager = userInfoActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        photoSelectDialog.show(supportFragmentManager, "PhotoSelectDialog");
        // Each click creates a fresh dialog and a fresh ContextKeys, and both refer to the same
        // activity.
        ContextKeys contextKeys = new ContextKeys(userInfoActivity);
        Intrinsics.checkNotNullParameter(contextKeys, "onSelectListener");
        // Assigned straight to the field after show; the Kotlin check above guards only against
        // null.
        photoSelectDialog.listener = contextKeys;
    }

    public PhotoPickClickListener(UserInfoActivity userInfoActivity) {
        owner = userInfoActivity;
    }
}
