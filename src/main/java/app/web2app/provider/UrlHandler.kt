/*
 * handleUrl parses a link, checks its scheme and reports deep-link clicks. It then opens an
 * ARouter page or posts a WebBridgeCall on invokeResult. openInBrowser hands a link to an outside
 * app. debugFlag and invokeResult are shared by every caller of this object.
 */
package app.web2app.provider

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.dialog.observers.guarded.SingleLiveEvent
import app.ClickLogger.databinding.databinding.Logger
import app.model.WebBridgeCall
import app.util.ActivityTracker
import app.datastore.utils.launch
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvidor.stories.R

/**
 * The app's "cmd" router: a command from a banner, a home column, a task, an inbox item, a push
 * message or the WebView becomes a native page or an H5 bridge call.
 */
object UrlHandler {
    // Set by the push handlers before they route a notification's cmd; it only adds a log line.
    var debugFlag = false

    // H5 -> native calls; H5WebFragment observes it and starts Google billing. Each call is told
    // once: a web page opened later does not hear an earlier page's call.
    val invokeResult = SingleLiveEvent<WebBridgeCall>()

    /**
     * Commands use the app's interaction scheme or "novelmanga" (the schemes Web2AppProvider
     * reads) and are named by their last path segment. Anything else returns false and is left to
     * the caller, so the WebView goes on loading http(s) pages itself. isDeepLink is true for a link
     * the app was opened with (DeepLinkProvider's).
     */
    fun handleUrl(context: Context?, url: String?, isDeepLink: Boolean): Boolean {
        // A null or blank link is not a command, so false lets the caller handle it.
        if (url.isNullOrBlank()) return false
        if (debugFlag) Logger.log("UrlHandler handleUrl: $url isDeepLink:$isDeepLink")
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        if (scheme == null || !(ActivityTracker.getApp().getString(R.string.app_interaction_schema) == scheme || "novelmanga" == scheme)) {
            return false
        }
        // A parameter with no value maps to empty text, and a repeated name keeps its first value;
        // ?bookId=12&page=/a/b gives {bookId=12, page=/a/b}.
        val params = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) ?: "" }
        // A missing or non-numeric bookId is null, and readBook then sends 0.
        val bookId = params["bookId"]?.toIntOrNull()
        // A link the app was opened with may come from a recall email: its emailRecordId's click
        // is reported (statistics/email/click).
        if (isDeepLink) launch(EmailReportLauncher(HashMap(params)))
        when (val name = uri.lastPathSegment) {
            "readBook" -> ARouter.getInstance().build("/read/bookRead")
                .withInt("bookId", bookId ?: 0)
                .navigation(context)
            // As in Web2AppProvider.getLinkBookId, a book id counts only with a page; the page is
            // taken as the route path.
            "goToNative" -> params["page"]?.takeIf { it.startsWith("/") }?.let { page ->
                val postcard = ARouter.getInstance().build(page)
                // bookId is added only when it parsed as a number; otherwise the page opens
                // without it.
                bookId?.let { postcard.withInt("bookId", it) }
                postcard.navigation(context)
            }
            // The "openWeb" title is what H5WebFragment reads hideNav for.
            "openWeb" -> ARouter.getInstance().build("/profile/web")
                .withString("web_url", params["url"])
                .withString("web_title", "openWeb")
                .navigation(context)
            else -> invokeResult.postValue(
                WebBridgeCall(name, params["methodParam"], params["callback"], params)
            )
        }
        // True for every recognised scheme, even when goToNative had no page starting with / and
        // opened nothing.
        return true
    }

    fun openInBrowser(url: String?) {
        if (url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK is needed because the intent is started from the application context, not from
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A link that no installed app resolves is dropped silently.
        if (intent.resolveActivity(ActivityTracker.getApp().packageManager) != null) {
            ActivityTracker.getApp().startActivity(intent)
        }
    }
}
