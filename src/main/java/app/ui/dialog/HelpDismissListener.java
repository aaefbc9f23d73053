/*
 * Click handler that closes its PhotoSelectDialog without notifying its listener.
 */
package app.ui.dialog;

import android.view.View;

public final class HelpDismissListener implements View.OnClickListener {
    public final PhotoSelectDialog dialog;

    public HelpDismissListener(PhotoSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View dialog) {
        // The clicked View is ignored, and the field is read through this.
        PhotoSelectDialog dialog2 = this.dialog;
        dialog2.dismiss();
    }
}
