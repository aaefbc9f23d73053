/*
 * Passes the stored command to the fragment's WebView loadUrl when run, deferring the call until
 * the runnable is executed.
 */
package app.webview;

public final class JsLoadRunnable implements Runnable {
    public final H5WebFragment fragment;
    public final String command;

    public JsLoadRunnable(H5WebFragment fragment, String command) {
        this.fragment = fragment;
        this.command = command;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.getBinding().webView.loadUrl(this.command);
    }
}
