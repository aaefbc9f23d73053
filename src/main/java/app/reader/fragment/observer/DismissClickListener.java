/*
 * Click handler that dismisses the dialog it was built with, whichever view was clicked.
 */
package app.reader.fragment.observer;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final WelfareTaskListDialog dialog;

    public DismissClickListener(WelfareTaskListDialog welfareTaskListDialog) {
        this.dialog = welfareTaskListDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
