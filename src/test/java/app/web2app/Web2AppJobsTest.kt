package app.web2app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import apiserver.ApiServer
import app.datastore.utils.DataStoreUtils
import com.blankj.utilcode.util.Utils
import app.login.LoginActivity
import app.menu.BindingGuideView
import app.net.encrypt.UrlEncryptor
import app.profile.provider.UserInfoProvider
import app.splash.SplashActivity
import app.web2app.provider.LogConfig
import app.web2app.provider.Web2AppProvider
import com.dalvidor.stories.R
import home.HomeActivity
import java.io.ByteArrayInputStream
import java.time.Duration
import java.util.zip.ZipInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import wb.MH

/**
 * Attribution and diagnostics through the launch: a link the app is opened with, the email-recall
 * award, the web-to-app registration report and the log upload, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class Web2AppJobsTest {
    private lateinit var server: ApiServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() {
        server = ApiServer(0).start()
        UrlEncryptor.baseUrl = server.baseUrl()
        // a new install in a new process: no stored user, and the award is fetched at the first sign-in
        DataStoreUtils.clear()
        Utils.init(app)  // blankj's helpers (ActivityUtils) on this process's application
        LogConfig.logEnabled = false
    }

    private val screens = ArrayList<ActivityController<*>>()

    @After fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    private fun idleUntil(done: () -> Boolean) = idleUntil({ "" }, done)

    private fun idleUntil(state: () -> String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out " + state(), done())
    }

    /** Launches the splash (with [intent]) as a device does and gives the home screen it goes on to. */
    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): HomeActivity {
        val splash = open(SplashActivity::class.java, intent)
        var home: Intent? = null
        idleUntil({ "home $home user ${UserInfoProvider.getUserId()} login ${UserInfoProvider.getLoginInfo()}" }) {
            home = home ?: shadowOf(app).nextStartedActivity ?: shadowOf(splash).nextStartedActivity
            home != null && UserInfoProvider.getUserId() != 0L
        }
        assertEquals(HomeActivity::class.java.name, home!!.component?.className)
        return open(HomeActivity::class.java, home)
    }

    private fun link(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    @Test fun aLinkGivenToTheSplashOpensItsBookOnceTheHomeScreenIsUp() {
        val home = launch(link("novelmanga://app/readBook?bookId=2&from=splash"))
        shadowOf(Looper.getMainLooper()).idle()
        val book = shadowOf(home).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(MH::class.java.name, book.component?.className)
        assertEquals(2, book.getIntExtra("bookId", 0))
        // the link is used up: a later home screen opens nothing
        val again = open(HomeActivity::class.java, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(again).nextStartedActivity == null && shadowOf(app).nextStartedActivity == null)
    }

    @Test fun aRecallAwardShowsItsBannerAndTheMailsLinkReportsItsClick() {
        // the first guest of a new stand-in is user 100001
        val record = server.recallAward(100001, 1, 3, 0)
        val home = launch(link("novelmanga://app/readBook?bookId=1&emailRecordId=$record"))
        val banner = home.findViewById<BindingGuideView>(R.id.recall_banner)
        idleUntil { banner.visibility == View.VISIBLE }
        assertEquals("PassCard", banner.binding.tvTitle.text.toString())
        assertEquals("3", banner.binding.tvAward.text.toString())
        idleUntil { server.recallClicks()[record] == 100001L }
    }

    @Test fun aLandingPageVisitorsSignUpIsReportedAsARegistration() {
        server.landingVisit("novelmanga://app/readBook?bookId=3")
        launch()
        idleUntil { Web2AppProvider.getWeb2App() != null }
        // a guest not yet known when the landing record came: nothing reported before the sign-up
        assertTrue(server.web2AppReports().isEmpty())

        val page = open(LoginActivity::class.java, Intent().putExtra("come_from", "Profile"))
        page.binding.passwordInput.setText("erin@example.com")
        page.binding.codeInput.setText("secret1")
        page.binding.usernameInput.setText("secret1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.binding.loginButton.performClick()
        idleUntil { server.web2AppReports().isNotEmpty() }
        val report = server.web2AppReports().single()
        assertEquals(5, report.get("metaEventType").asInt)
        assertEquals("CompleteRegistration", report.getAsJsonObject("eventJson").get("eventName").asString)
        assertEquals("register", report.getAsJsonObject("eventJson").getAsJsonObject("customData").get("contentName").asString)
        assertTrue(Web2AppProvider.getIsLeadReport())
    }

    @Test fun theLogFolderIsZippedAndUploadedWhenAskedAndThePrefCleared() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putBoolean("need_upload_log", true).commit()
        launch()
        idleUntil { server.uploadedObjects().isNotEmpty() && !prefs.getBoolean("need_upload_log", true) }
        val (key, zip) = server.uploadedObjects().entries.single().toPair()
        assertTrue(key, key.startsWith("app-log/app/log/android/") && key.endsWith(".zip"))
        val entries = HashMap<String, String>()
        ZipInputStream(ByteArrayInputStream(zip)).use { z ->
            while (true) entries[(z.nextEntry ?: break).name] = z.readBytes().toString(Charsets.UTF_8)
        }
        // the log folder (filesDir/log/log) as written by LY's file printer, each file with its header
        assertTrue(entries.keys.toString(), entries.isNotEmpty() && entries.keys.all { it.startsWith("log/") && it.endsWith(".txt") })
        assertTrue(entries.values.all { it.contains("*************** Log Head ***************") })
    }
}
