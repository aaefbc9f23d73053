package app.webview;

import android.view.View;

/**
 * Posted runnable that hides the loading overlay; with View.GONE it takes no layout space.
 */
public final class HideViewRunnable implements Runnable {
    public final H5WebFragment fragment;

    public HideViewRunnable(H5WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.getBinding().loadingView.setVisibility(View.GONE);
    }
}
