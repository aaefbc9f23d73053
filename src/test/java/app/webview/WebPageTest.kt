/*
 * Checks WebPageActivity against an ApiServer that serves its pages and account calls: link
 * handling, session cookies, titles, back presses, a payment result and the online service button.
 * Each test opens the page through open(), which builds and idles the activity and returns it with
 * its WebView. Taps are played by calling the page's WebViewClient with a request() built here,
 * and the outcome is read from ShadowWebView's record of loads and back calls or from the
 * application's started activities. Controllers are kept in opened so stop() destroys them after
 * each test.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import android.webkit.CookieManager
import apiserver.ApiServer
import app.api.ApiRepository
import app.net.encrypt.UrlEncryptor
import app.profile.provider.UserInfoProvider
import app.web2app.provider.UrlHandler
import com.dalvidor.stories.R
import com.dalvidor.stories.common.billing.GooglePayManager
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import profile.web.WebPageActivity
import wb.MH

/**
 * The app's web page (/profile/web) against the stand-in. Robolectric's WebView loads and shows
 * nothing: the tests read what the page was asked to load, and hand the page's client the links a
 * stand-in page holds, as the WebView does when one is tapped.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private lateinit var server: ApiServer
    /**
     * Every page built by open(), destroyed by stop().
     */
    private val opened = mutableListOf<ActivityController<WebPageActivity>>()

    @Before fun start() {
        server = ApiServer(0).start()
        UrlEncryptor.baseUrl = server.baseUrl()
    }

    @After fun stop() {
        opened.forEach { it.pause().stop().destroy() } // gone, as on a device, before the next test's pages
        server.stop()
    }

    /**
     * web_url and web_title are the extras the page is opened with; the main looper is idled so
     * loads posted during setup have happened before the WebView's record is read.
     */
    private fun open(url: String, title: String): Pair<WebPageActivity, WebView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebPageActivity::class.java)
            .putExtra("web_url", url).putExtra("web_title", title)
        val controller = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup()
        opened += controller
        val page = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        return page to page.findViewById(R.id.webView)
    }

    /**
     * The request a tapped link produces: main frame, with a user gesture, a GET with no headers;
     * the client decides from it whether to take the URL itself.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test fun bookLinkOfAPageOpensTheBook() {
        val (_, web) = open("https://h5.readerapp.example/#/welfarePage?hideNav=1", "")
        val html = URL(server.baseUrl() + "/h5/welfarePage").readText()
        // The link is taken from the HTML the server serves for the page, and &amp; is unescaped
        // before it is handed on, as a browser reads the href.
        val link = Regex("<a href=\"([^\"]*)\">Storm from the West</a>").find(html)!!.groupValues[1].replace("&amp;", "&")
        // true means the client handled the link itself instead of letting the WebView load it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request(link)))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MH::class.java.name, started.component?.className)
        assertEquals(2, started.getIntExtra("bookId", 0))
    }

    /** The page gets the session as cookies of its own host, which the web host reads the user by. */
    @Test fun pageIsForTheSignedInUser() {
        // A guest login is saved first so the page has a session to set as cookies; runBlocking
        // waits for the suspend call.
        UserInfoProvider.saveLoginInfo(runBlocking { ApiRepository.guestLogin() })
        val url = "https://h5.readerapp.example/#/bonusHistory?hideNav=1"
        open(url, "")
        // The page is fetched here with the Cookie header CookieManager holds for the page's URL,
        // so the reply shows which user those cookies name.
        val page = URL(server.baseUrl() + "/h5/bonusHistory").openConnection()
            .apply { setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url)) }.getInputStream().reader().readText()
        assertTrue(page, page.contains("Bonus: 0"))
    }

    @Test fun titledPageShowsItsTitleAndBackLeavesIt() {
        val (page, web) = open("https://h5.readerapp.example/#/termsOfService", "Terms of Service")
        // The URL is loaded exactly as given, fragment route included.
        assertEquals("https://h5.readerapp.example/#/termsOfService", shadowOf(web).lastLoadedUrl)
        assertEquals("Terms of Service", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        // With no history to go back through, back finishes the page.
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test fun backGoesThroughThePageHistoryFirst() {
        val (page, web) = open("https://h5.readerapp.example/#/termsOfService", "Terms of Service")
        // Two history entries give the WebView a page to go back to.
        shadowOf(web).pushEntryToHistory("https://h5.readerapp.example/#/termsOfService")
        shadowOf(web).pushEntryToHistory("https://h5.readerapp.example/#/privacyPolicy")
        page.onBackPressed()
        // One goBack and no finish: the page's history is used before the activity is closed.
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(page.isFinishing)
    }

    @Test fun webLinkLoadsInTheSamePage() {
        val (_, web) = open("https://h5.readerapp.example/#/termsOfService", "Terms of Service")
        // A web link is also taken by the client (true), which loads it into the same WebView, as
        // lastLoadedUrl shows, and starts no activity.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("https://h5.readerapp.example/#/privacyPolicy")))
        assertEquals("https://h5.readerapp.example/#/privacyPolicy", shadowOf(web).lastLoadedUrl)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test fun consumedOrderIsHandedToThePagesCallback() {
        val (page, web) = open("https://h5.readerapp.example/#/paymentPage?orderId=GP1", "Payment")
        // The googlePay link names payResult as the page's callback; the looper is idled so the
        // purchase set-up it posts has run before the listener is used.
        UrlHandler.handleUrl(page, "novelmanga://app/googlePay?productId=coins_100&callback=payResult", false)
        shadowOf(Looper.getMainLooper()).idle()
        // The consume of order GP1 is reported through the listener GooglePayManager holds; the
        // page must then be called with that order id.
        GooglePayManager.payListener!!.consumePurchase("GP1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:payResult('GP1');", shadowOf(web).lastLoadedUrl)
    }

    @Test fun onlineServiceOpensTheSupportChat() {
        val (page, _) = open("https://h5.readerapp.example/#/feedback", "Feedback")
        // A second of looper time lets the page's delayed set-up run before the button is clicked;
        // the chat's opening is read from the log lines under its tag.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        page.findViewById<android.view.View>(R.id.tvOnlineService).performClick()
        assertTrue(ShadowLog.getLogsForTag("AIHelp").any { it.msg.startsWith("BOT_SUPPORT conversation opened") })
    }
}
