/*
 * Drives the fragment's loading UI from WebView page progress and puts the received page title
 * into the title bar. While progress is below 100 the progress bar shows the value and the web
 * view is visible. At 100 the bar is hidden, the loading layout is shown, and HideViewRunnable is
 * posted on the web view after 300 ms.
 */
package app.webview

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(private val owner: H5WebFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, progress: Int) {
        // Any exception while updating views is printed and swallowed, so the super call below
        // still runs.
        try {
            if (progress == 100) {
                val binding = H5WebFragment.getBinding(owner)
                binding.progressBar.visibility = View.GONE
                H5WebFragment.getBinding(owner).loadingLayout.visibility = View.VISIBLE
                val webView = H5WebFragment.getBinding(owner).webView
                webView.postDelayed(HideViewRunnable(owner), 300)
            } else {
                H5WebFragment.getBinding(owner).progressBar.visibility = View.VISIBLE
                H5WebFragment.getBinding(owner).progressBar.progress = progress
                H5WebFragment.getBinding(owner).webView.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the loading layout's space in the layout.
                H5WebFragment.getBinding(owner).loadingLayout.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onProgressChanged(view, progress)
    }

    /**
     * The second parameter, named url, carries the received title text.
     */
    override fun onReceivedTitle(view: WebView?, url: String?) {
        super.onReceivedTitle(view, url)
        val i = H5WebFragment.DEFAULT_STATE
        val h5Title = owner.mH5Title
        // The page's own title is shown only when no title was set for the page
        if (h5Title.isBlank()) {
            if (url != null && !url.isBlank()) {
                val titleLayout = H5WebFragment.getBinding(owner).titleLayout
                // The title text is left unchanged while the title layout is hidden or gone.
                if (titleLayout.visibility == View.VISIBLE) {
                    H5WebFragment.getBinding(owner).titleText.text = url
                }
            }
        }
    }
}
