/*
 * Forwards taps on the reload control to the fragment's reload listener.
 */
package app.webview;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final H5WebFragment fragment;

    public ReloadClickListener(H5WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is read when the tap happens; if none is set, the tap does nothing.
        H5WebFragment.ReloadListener listener = this.fragment.reloadListener;
        if (listener != null) {
            listener.onReload();
        }
    }
}
