/*
 * Shows or hides a fragment's loading dialog from a Boolean value delivered to onChanged.
 */
package activity.observer;

import androidx.lifecycle.Observer;

import com.app.sdk.core.dialog.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogVisibilityObserver implements Observer {
    public final BaseBindingFragment fragment;

    public DialogVisibilityObserver(BaseBindingFragment baseBindingFragment) {
        this.fragment = baseBindingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = BaseBindingFragment.INIT_STATE;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Comparing with areEqual against TRUE makes null count as false, so a null or false value
        // dismisses the dialog and only TRUE calls showLoading.
        if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
            this.fragment.showLoading();
            return;
        }
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        // Nothing happens when no dialog has been created yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
