/*
 * When run, loads the stored command string in the fragment's WebView. Posting the runnable delays
 * the call rather than making it right away.
 */
package app.webview;

public final class JsShortCommandRunnable implements Runnable {
    public final H5WebFragment fragment;
    public final String command;

    public JsShortCommandRunnable(H5WebFragment fragment, String command) {
        this.fragment = fragment;
        this.command = command;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.getBinding().webView.loadUrl(this.command);
    }
}
