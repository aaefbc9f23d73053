/*
 * Click handler that closes its RechargeTipDialog without doing anything else.
 */
package app.ui.dialog;

import android.view.View;

public final class HelpCloseListener implements View.OnClickListener {
    public final RechargeTipDialog dialog;

    public HelpCloseListener(RechargeTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View dialog) {
        // The parameter shadows the field, so the dialog is read through this.
        RechargeTipDialog dialog2 = this.dialog;
        dialog2.dismiss();
    }
}
