/*
 * Tracks whether an H5 page loaded or failed, reports that to three analytics back ends, and
 * decides where each navigation goes. onPageStarted sets three page-type flags on the fragment by
 * looking for substrings in the URL. onPageFinished sends a success event for each flag that is
 * set, and onReceivedError sends a failure event for each one and then clears it, so the flags
 * only mean something after a start. shouldOverrideUrlLoading gives each URL to UrlHandler first,
 * then to an external activity, and otherwise loads it in the same WebView.
 */
package app.webview

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.NetworkUtils
import com.umeng.analytics.MobclickAgent

import app.ClickLogger.databinding.databinding.Logger
import app.ui.binding.WebPageBinding2
import app.ui.databinding.databinding.analytics.Analytics
import app.analytics.EventTracker
import app.web2app.provider.UrlHandler

import vx.AppContext

class H5WebViewClient(val fragment: H5WebFragment) : WebViewClient() {
    /**
     * Keeps a false isVisibleToUser false until the WebView's original URL contains fragment.url
     * or "success". It never turns a true value back to false, and any exception is dropped.
     */
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        try {
            if (TextUtils.isEmpty(fragment.url)) {
                Logger.error("onLoadResource error,mH5Url is null")
                return
            }
            val url1 = fragment.binding.webView.originalUrl
            if (url1 == null) {
                return
            }
            if (!fragment.isVisibleToUser) {
                fragment.isVisibleToUser = url1.contains(fragment.url) || url1.contains("success")
            }
        } catch (e: Exception) {
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Events are sent only when progress reads exactly 100. A finish at lower progress sends
        // nothing and leaves cookieSynced and the toolbar as they were.
        val progress = view.progress
        Logger.log("onPageFinished--->progress:$progress")
        if (progress == 100) {
            // The flags are checked one by one, so a URL that contains both "welfare" and "invite"
            // sends two success events.
            if (fragment.viewCreated) {
                try {
                    val map: MutableMap<String, Any> = HashMap()
                    map["Page_show"] = "success"
                    MobclickAgent.onEventObject(
                        AppContext.context,
                        "Earn_Bonus_loading",
                        map
                    )
                    Analytics.logEvent("Earn_Bonus_loading", "Page_show", "success")
                    EventTracker.logEvent("Earn_Bonus_loading", "Page_show", "success")
                } catch (e: Exception) {
                }
            }
            if (fragment.titleShown) {
                val map: MutableMap<String, Any> = HashMap()
                map["page_show"] = "success"
                MobclickAgent.onEventObject(AppContext.context, "LuckyDrawLoading", map)
                Analytics.logEvent("LuckyDrawLoading", "page_show", "success")
                EventTracker.logEvent("LuckyDrawLoading", "page_show", "success")
            }
            if (fragment.urlLoaded) {
                val map: MutableMap<String, Any> = HashMap()
                map["page_show"] = "success"
                MobclickAgent.onEventObject(AppContext.context, "InviteLoading", map)
                Analytics.logEvent("InviteLoading", "page_show", "success")
                EventTracker.logEvent("InviteLoading", "page_show", "success")
            }

            fragment.cookieSynced = fragment.shouldLoad
            // When onPageFinished runs with no network connection the toolbar is shown, and when
            // connected it is hidden.
            if (!NetworkUtils.isConnected()) {
                fragment.binding.toolbar.visibility = View.VISIBLE
            } else {
                fragment.binding.toolbar.visibility = View.GONE
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // A null or blank URL clears all three flags, so neither onPageFinished nor
        // onReceivedError reports anything for this load.
        if (url.isNullOrBlank()) {
            fragment.viewCreated = false
            fragment.titleShown = false
            fragment.urlLoaded = false
        } else {
            // These are plain substring matches on the whole URL, so a keyword in the query string
            // also counts.
            fragment.viewCreated = url.contains("welfare")
            fragment.titleShown = url.contains("lottery")
            fragment.urlLoaded = url.contains("invite")
        }

        // onReceivedError sets this back to false; onPageFinished copies it into cookieSynced, so
        // cookieSynced is true only when no main-frame error came after the last start.
        fragment.shouldLoad = true
    }

    override fun onReceivedError(
        view: WebView?, request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Errors on subresources are ignored. A null request is handled like a main-frame error.
        if (request != null && !request.isForMainFrame) {
            return
        }
        if (fragment.viewCreated) {
            try {
                val map: MutableMap<String, Any> = HashMap()
                map["Page_show"] = "fail"
                MobclickAgent.onEventObject(
                    AppContext.context,
                    "Earn_Bonus_loading",
                    map
                )
                Analytics.logEvent("Earn_Bonus_loading", "Page_show", "fail")
                EventTracker.logEvent("Earn_Bonus_loading", "Page_show", "fail")
            } catch (e: Exception) {
            }
        }
        if (fragment.titleShown) {
            val map: MutableMap<String, Any> = HashMap()
            map["page_show"] = "failed"
            MobclickAgent.onEventObject(AppContext.context, "LuckyDrawLoading", map)
            Analytics.logEvent("LuckyDrawLoading", "page_show", "failed")
            EventTracker.logEvent("LuckyDrawLoading", "page_show", "failed")
        }
        if (fragment.urlLoaded) {
            val map: MutableMap<String, Any> = HashMap()
            map["page_show"] = "failed"
            MobclickAgent.onEventObject(AppContext.context, "InviteLoading", map)
            Analytics.logEvent("InviteLoading", "page_show", "failed")
            EventTracker.logEvent("InviteLoading", "page_show", "failed")
        }

        // Clearing the flags after reporting means a later onPageFinished for the same load sends
        // no success event. It also means a repeated error sends no second failure event.
        fragment.viewCreated = false
        fragment.titleShown = false
        fragment.urlLoaded = false
        (fragment.dataBinding as WebPageBinding2).divider.visibility = View.GONE
        fragment.shouldLoad = false
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest
    ): Boolean {
        // Uses the same visibility rule as onLoadResource, but checks the requested URL instead of
        // the WebView's original URL.
        val url = request.url.toString()

        try {
            if (!fragment.isVisibleToUser) {
                fragment.isVisibleToUser = url.contains(fragment.url) || url.contains("success")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Logger.log(
            fragment.logTag + " shouldOverrideUrlLoading: reloadUrl:$url"
        )
        // UrlHandler gets first chance at every URL. If it handles it, the WebView does nothing
        // more.
        if (UrlHandler.handleUrl(fragment.requireContext(), url, false)) {
            return true
        }
        // Any scheme whose string does not start with "http" goes to an ACTION_VIEW intent, while
        // https passes this check. Returning true even when startActivity throws keeps the WebView
        // from trying to load the scheme itself.
        if (!request.url.toString().startsWith("http")) {
            try {
                Logger.log(fragment.logTag + " shouldOverrideUrlLoading: 开始跳转")
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    request.url
                )
                fragment.startActivity(browserIntent)
            } catch (e: Exception) {
                Logger.log(fragment.logTag + " 跳转失败", e)
            }
            return true
        }

        // An http(s) URL is loaded again in the same view and true is returned, so every
        // navigation passes through this explicit load. With a null view nothing loads at all.
        view?.loadUrl(request.url.toString())
        return true
    }
}
