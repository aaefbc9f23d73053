/*
 * Hides the loading dialog and toggles the incorrect-password tip on the email login screen on
 * every change of the observed Boolean. This ends the wait that LoginClickListener started.
 */
package app.entry;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dalvidor.stories.common.base.BaseActivity;

import app.ui.binding.EditFormBinding4;
import app.login.LoginEmailActivity;

import kotlin.jvm.internal.Intrinsics;

import util.ext.ActivityTracker;

public final class PasswordErrorObserver implements Observer {
    public final LoginEmailActivity host;

    public PasswordErrorObserver(LoginEmailActivity host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object it) {
        BaseActivity activity = host;
        Boolean show = (Boolean) it;
        int flag = LoginEmailActivity.initialFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.dismissLoadingDialog();
        TextView tipView = ((EditFormBinding4) activity.getBinding()).tipView;
        Intrinsics.checkNotNullExpressionValue(tipView, "mBinding.passwordIncorrect");
        // Comparing with TRUE through areEqual hides the tip for both false and null. Only an
        // explicit true shows it.
        ActivityTracker.setVisible(tipView, Intrinsics.areEqual(show, Boolean.TRUE));
    }
}
