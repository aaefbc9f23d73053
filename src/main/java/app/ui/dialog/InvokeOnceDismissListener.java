/*
 * Click handler that passes 1 to the dialog's onGenderSelected callback, if one is set, and then
 * closes the dialog.
 */
package app.ui.dialog;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class InvokeOnceDismissListener implements View.OnClickListener {
    public final PhotoSelectDialog2 dialog;

    public InvokeOnceDismissListener(PhotoSelectDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View dialog) {
        PhotoSelectDialog2 dialog2 = this.dialog;
        Function1 blockFunction = dialog2.onGenderSelected;
        // With no callback the value is dropped, but the dialog still closes;
        // InvokeTwiceDismissListener passes 2 instead.
        if (blockFunction != null) {
            blockFunction.invoke(1);
        }
        dialog2.dismiss();
    }
}
