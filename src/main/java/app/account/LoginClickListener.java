/*
 * Handles a login tap on the settings screen. A visitor session is routed to the login page with
 * come_from set to ForceLogin; any other session gets a NewUserDialog.
 */
package app.account;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;

import app.profile.provider.UserInfoProvider;
import app.profile.SettingsActivity;
import dialog.NewUserDialog;

public final class LoginClickListener
        implements View.OnClickListener /* 登录 */ {

    public final SettingsActivity activity;

    @Override
    public final void onClick(View view) {
        SettingsActivity settings = this.activity;
        if (UserInfoProvider.instance.isVisitorLogin()) {
            ARouter.getInstance().build("/login/login")
                    .withString("come_from", "ForceLogin")
                    .navigation(settings);
        } else {
            NewUserDialog dialog = new NewUserDialog();
            // The reconnect callback runs InitViewModelAction bound to this settings activity. It
            // is assigned before show, so it is already in place when the dialog appears.
            dialog.onReconnectClickCallback = new InitViewModelAction(settings);
            FragmentManager supportFragmentManager = settings.getSupportFragmentManager();
            dialog.show(supportFragmentManager, "");
        }
    }

    public LoginClickListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
