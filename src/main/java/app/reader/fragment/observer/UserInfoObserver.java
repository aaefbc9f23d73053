/*
 * Handles a user-profile result for the dialog, acting only on a successful state with non-null
 * data and existing login info. A visitor login gets a fixed toast, a profile with no email opens
 * the profile info screen through ARouter, and any other user is shown a NewUserDialog whose
 * reconnect callback points back to this dialog.
 */
package app.reader.fragment.observer;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import app.dialog.observers.guarded.StateData;
import app.profile.provider.UserInfoProvider;
import app.model.UserProfile;
import dialog.NewUserDialog;

public final class UserInfoObserver implements Observer {
    public final WelfareTaskListDialog dialog;

    public UserInfoObserver(WelfareTaskListDialog welfareTaskListDialog) {
        this.dialog = welfareTaskListDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        StateData state = (StateData) obj;
        if (state.state == StateData.State.SUCCESS) {
            UserProfile user = (UserProfile) state.data;
            if (user != null) {
                UserInfoProvider provider = UserInfoProvider.INSTANCE;
                if (provider.getLoginInfo() != null) {
                    // The visitor check runs first, so a visitor never reaches the email branch.
                    if (provider.isVisitorLogin()) {
                        ToastUtils.showShort(2131820808);
                    } else if (TextUtils.isEmpty(user.getEmail())) {
                        ARouter.getInstance().build("/profile/userInfo")
                                .navigation(this.dialog.requireContext());
                    } else {
                        NewUserDialog callbackDialog = new NewUserDialog();
                        callbackDialog.onReconnectClickCallback = new DialogCallback(this.dialog);
                        FragmentManager childFragmentManager = this.dialog.getChildFragmentManager();
                        // The child fragment manager ties the new dialog to this dialog's
                        // lifecycle under tag "RQ".
                        callbackDialog.show(childFragmentManager, "RQ");
                    }
                }
            }
        }
    }
}
