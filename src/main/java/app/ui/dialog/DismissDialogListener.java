/*
 * Click handler that closes its PhotoSelectDialog2 without calling any callback.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final PhotoSelectDialog2 dialog;

    public DismissDialogListener(PhotoSelectDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View dialog) {
        // The clicked View is unused, and its name shadows the field, so the dialog is read
        // through this.
        PhotoSelectDialog2 dialog2 = this.dialog;
        dialog2.dismiss();
    }
}
