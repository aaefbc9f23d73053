/*
 * Decides what to show once a user profile request finishes. Only a SUCCESS state with a non-null
 * profile and existing login info leads to any action. A visitor login gets a toast, and a profile
 * with an empty email opens the /profile/userInfo route. Any other user sees a NewUserDialog whose
 * reconnect callback is a RetryAction bound to the host fragment.
 */
package app.webview;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import app.dialog.observers.guarded.StateData;
import app.profile.provider.UserInfoProvider;
import dialog.NewUserDialog;
import app.model.UserProfile;

public final class UserInfoObserver implements Observer {

    public final H5WebFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        H5WebFragment host = fragment;
        StateData stateData = (StateData) obj;
        int i = H5WebFragment.DEFAULT_STATE;
        if (stateData.state == StateData.State.SUCCESS) {
            UserProfile profile = (UserProfile) stateData.data;
            if (profile != null) {
                UserInfoProvider userInfoProvider = UserInfoProvider.instance;
                if (userInfoProvider.getLoginInfo() != null) {
                    if (userInfoProvider.isVisitorLogin()) {
                        ToastUtils.showShort(2131820808);
                    } else if (TextUtils.isEmpty(profile.getEmail())) {
                        // requireContext throws when the fragment is not attached, so this path
                        // must run while the host is attached.
                        ARouter.getInstance().build("/profile/userInfo").navigation(host.requireContext());
                    } else {
                        NewUserDialog newUserDialog = new NewUserDialog();
                        newUserDialog.onReconnectClickCallback = new RetryAction(host);
                        FragmentManager childFragmentManager = host.getChildFragmentManager();
                        // The dialog is shown on the child fragment manager under the tag RQ,
                        // which ties it to this fragment.
                        newUserDialog.show(childFragmentManager, "RQ");
                    }
                }
            }
        }
    }

    public UserInfoObserver(H5WebFragment h5WebFragment) {
        this.fragment = h5WebFragment;
    }
}
