/*
 * Closes the CacheFragment dialog it was built with when its view is clicked; the clicked view
 * itself is never read.
 */
package app.reader.fragment.observer;

import android.view.View;

import activity.observer.BaseBindingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final CacheFragment dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseBindingDialog baseBindingDialog = this.dialog;
        int i = CacheFragment.notchHeight;
        Intrinsics.checkNotNullParameter(baseBindingDialog, "this$0");
        // Only dismiss() is needed, so the dialog is used through its BaseBindingDialog type.
        baseBindingDialog.dismiss();
    }

    public CloseDialogClickListener(CacheFragment cacheFragment) {
        this.dialog = cacheFragment;
    }
}
