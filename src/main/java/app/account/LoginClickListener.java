package app.account;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;

import app.profile.provider.UserInfoProvider;
import app.profile.SettingsActivity;
import dialog.NewUserDialog;

/**
 * Login entry on the settings screen.
 */
public final class LoginClickListener
        implements View.OnClickListener /* 登录 */ {

    public final SettingsActivity activity;

    @Override
    public final void onClick(View view) {
        SettingsActivity settings = this.activity;
        // Visitor sessions are routed to the full login screen tagged "ForceLogin"; all other
        // sessions get the verify-email prompt in place.
        if (UserInfoProvider.instance.isVisitorLogin()) {
            ARouter.getInstance().build("/login/login")
                    .withString("come_from", "ForceLogin")
                    .navigation(settings);
        } else {
            // The verify-email prompt: its verify button runs the settings screen's request.
            NewUserDialog dialog = new NewUserDialog();
            dialog.onReconnectClickCallback = new InitViewModelAction(settings);
            FragmentManager supportFragmentManager = settings.getSupportFragmentManager();
            dialog.show(supportFragmentManager, "");
        }
    }

    public LoginClickListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
