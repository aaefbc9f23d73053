/*
 * Reacts to load-state updates for the dialog by the state's ordinal: on ordinal 2 it refreshes
 * the dialog and shows a fixed toast, and on ordinal 1 it toasts the error's message.
 */
package app.reader.fragment.observer;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import app.dialog.observers.guarded.StateData;

public final class LoadStateObserver implements Observer {
    public final WelfareTaskListDialog dialog;

    public LoadStateObserver(WelfareTaskListDialog welfareTaskListDialog) {
        this.dialog = welfareTaskListDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        StateData state = (StateData) obj;
        int ordinal = state.state.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                this.dialog.refresh();
                ToastUtils.showShort(2131820739);
            }
        } else {
            Throwable error = state.error;
            String message;
            // A null error or an empty message shows nothing, and any ordinal other than 1 or 2 is
            // ignored.
            if (error == null) {
                message = null;
            } else {
                message = error.getMessage();
            }
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message);
            }
        }
    }
}
