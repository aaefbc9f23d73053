/*
 * Dismisses the WelfareTaskListDialog passed to its constructor whenever the attached view is
 * clicked, whichever view that is.
 */
package app.reader.fragment.observer;

import android.view.View;

import activity.observer.BaseBindingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener2 implements View.OnClickListener {
    public final WelfareTaskListDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseBindingDialog baseBindingDialog = this.dialog;
        int i = WelfareTaskListDialog.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(baseBindingDialog, "this$0");
        // dismiss() is called through the BaseBindingDialog type, and no other state is touched.
        baseBindingDialog.dismiss();
    }

    public DismissClickListener2(WelfareTaskListDialog welfareTaskListDialog) {
        this.dialog = welfareTaskListDialog;
    }
}
