/*
 * Refreshes the given dialog whenever the observed value changes; the value itself is ignored.
 */
package app.reader.fragment.observer;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer {
    public final WelfareTaskListDialog dialog;

    public BooleanObserver(WelfareTaskListDialog welfareTaskListDialog) {
        this.dialog = welfareTaskListDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        this.dialog.refresh();
    }
}
