/*
 * When run, calls the page's getData() JavaScript function by loading a javascript: URL into the
 * owning fragment's WebView, whose binding must be a WebPageBinding2.
 */
package app.webview;

import app.ui.binding.WebPageBinding2;
import activity.observer.BaseBindingFragment;

public final class JsLoadRunnable2 implements Runnable {
    public final H5WebFragment owner;

    @Override
    public final void run() {
        BaseBindingFragment fragment = owner;
        int i = H5WebFragment.DEFAULT_STATE;
        ((WebPageBinding2) fragment.getBinding()).webView.loadUrl("javascript:getData()");
    }

    public JsLoadRunnable2(H5WebFragment h5WebFragment) {
        this.owner = h5WebFragment;
    }
}
