/*
 * Turns a StateData result into a short toast, through a single shared, stateless instance.
 */
package app.webview;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import app.dialog.observers.guarded.StateData;

public final class ResultToastObserver implements Observer {
    public static final ResultToastObserver INSTANCE = new ResultToastObserver();

    @Override
    public final void onChanged(Object obj) {
        StateData stateData = (StateData) obj;
        int i = H5WebFragment.DEFAULT_STATE;
        int ordinal = stateData.state.ordinal();
        // The state is chosen by enum position. Ordinal 1 toasts the error's message, skipped when
        // the error is null or its message is null or empty. Ordinal 2 toasts a fixed string
        // resource. Any other state shows nothing.
        if (ordinal != 1) {
            if (ordinal == 2) {
                ToastUtils.showShort(2131820739);
            }
        } else {
            Throwable error = stateData.error;
            String message = error == null ? null : error.getMessage();
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message);
            }
        }
    }
}
