/*
 * Loads a stored URL or script command into the owning fragment's WebView when run, so the load
 * can be posted and made later.
 */
package app.webview;

import app.ui.binding.WebPageBinding2;
import activity.observer.BaseBindingFragment;

public final class JsCommandRunnable2 implements Runnable {
    public final String command;
    public final H5WebFragment owner;

    @Override
    public final void run() {
        BaseBindingFragment fragment = owner;
        String javascriptCommand = command;
        int i = H5WebFragment.DEFAULT_STATE;
        ((WebPageBinding2) fragment.getBinding()).webView.loadUrl(javascriptCommand);
    }

    public JsCommandRunnable2(H5WebFragment h5WebFragment, String str) {
        this.owner = h5WebFragment;
        this.command = str;
    }
}
