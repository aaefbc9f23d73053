/*
 * Opens a new RechargeTipDialog over the recharge screen on each click on the attached view, using
 * the activity's support fragment manager.
 */
package app.account;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.ShapeTextGuidelineBinding;
import activity.observer.BaseBindingDialog;
import activity.observer.BaseViewModel;
import app.ui.dialog.RechargeTipDialog;

import kotlin.jvm.internal.Intrinsics;

import app.profile.RechargeActivity;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final RechargeActivity host;

    @Override
    public final void onClick(View v) {
        FragmentActivity fragmentActivity = this.host;
        int i = RechargeActivity.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(fragmentActivity, "this$0");
        // The dialog is held as its BaseBindingDialog base type, which has
        // ShapeTextGuidelineBinding and BaseViewModel type parameters; only show is called on it.
        BaseBindingDialog<ShapeTextGuidelineBinding, BaseViewModel> rechargeTipDialog = new RechargeTipDialog();
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The dialog is shown with an empty string as its fragment tag, so any lookup by tag has
        // to use that same empty value.
        rechargeTipDialog.show(supportFragmentManager, "");
    }

    public ShowDialogClickListener(RechargeActivity rechargeActivity) {
        this.host = rechargeActivity;
    }
}
