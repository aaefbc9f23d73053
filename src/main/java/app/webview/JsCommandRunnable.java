/*
 * Holds a fragment and a command string, and passes the string unchanged to the fragment's WebView
 * loadUrl when run, so the call can be posted to the WebView's thread.
 */
package app.webview;

public final class JsCommandRunnable implements Runnable {
    public final H5WebFragment fragment;
    public final String command;

    public JsCommandRunnable(H5WebFragment fragment, String command) {
        this.fragment = fragment;
        this.command = command;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.getBinding().webView.loadUrl(this.command);
    }
}
