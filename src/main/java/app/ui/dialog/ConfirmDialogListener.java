/*
 * Click handler that tells the dialog's listener about a secondary click, if a listener is set,
 * and then closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

public final class ConfirmDialogListener implements View.OnClickListener {
    public final PhotoSelectDialog dialog;

    public ConfirmDialogListener(PhotoSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View dialog) {
        PhotoSelectDialog dialog2 = this.dialog;
        PhotoSelectDialog.PhotoSelectListener listener = dialog2.listener;
        // A null listener is skipped, and the dialog still closes.
        if (listener != null) {
            listener.onSecondaryClick();
        }
        dialog2.dismiss();
    }
}
