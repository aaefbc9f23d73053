/*
 * Click handler that passes 2 to the dialog's onGenderSelected callback, if one is set, and then
 * closes the dialog.
 */
package app.ui.dialog;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class InvokeTwiceDismissListener implements View.OnClickListener {
    public final PhotoSelectDialog2 dialog;

    public InvokeTwiceDismissListener(PhotoSelectDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View dialog) {
        PhotoSelectDialog2 dialog2 = this.dialog;
        Function1 blockFunction = dialog2.onGenderSelected;
        // With no callback the value is dropped, but the dialog still closes;
        // InvokeOnceDismissListener passes 1 instead.
        if (blockFunction != null) {
            blockFunction.invoke(2);
        }
        dialog2.dismiss();
    }
}
