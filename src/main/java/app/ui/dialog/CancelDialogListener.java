/*
 * Click handler that tells the dialog's listener about a primary click, if a listener is set, and
 * then closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {
    public final PhotoSelectDialog dialog;

    public CancelDialogListener(PhotoSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View dialog) {
        PhotoSelectDialog dialog2 = this.dialog;
        PhotoSelectDialog.PhotoSelectListener listener = dialog2.listener;
        // A null listener is skipped, and the dialog still closes.
        if (listener != null) {
            listener.onPrimaryClick();
        }
        dialog2.dismiss();
    }
}
