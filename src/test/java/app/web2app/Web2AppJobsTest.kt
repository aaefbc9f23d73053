/*
 * Runs the app's launch path under Robolectric against an ApiServer started fresh for each test,
 * then checks what that launch sets off: a link handed to the splash opening its book, a recall
 * award banner and the report of its mail link's click, a registration report after a landing
 * visit, and a zipped log upload. Each test goes through launch(), which waits until the splash
 * has started the home screen and a user id is stored, then builds that home screen itself. Every
 * activity built through open() is kept in screens so stop() can take it down. All asynchronous
 * expectations wait through idleUntil, which polls the main looper.
 */
package app.web2app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import apiserver.ApiServer
import app.analytics.DeeplinkListener
import app.datastore.utils.DataStoreUtils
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
    /**
     * Recreated for every test; start() points UrlEncryptor.baseUrl at this server's baseUrl().
     */
    private lateinit var server: ApiServer
    /**
     * A getter, so each access returns the Application Robolectric made for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() {
        server = ApiServer(0).start()
        // Set only after start(), once the server is running and its base URL is known.
        UrlEncryptor.baseUrl = server.baseUrl()
        // a new install in a new process: no stored user, and the award is fetched at the first sign-in
        DataStoreUtils.clear()
        LogConfig.logEnabled = false
    }

    /**
     * Every controller built by open(), in build order, so stop() can pause, stop and destroy each
     * one and none outlives its test.
     */
    private val screens = ArrayList<ActivityController<*>>()

    @After fun stop() {
        // Activities are taken down first and the server last, so the server is still up while the
        // activities finish.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Builds the activity, records its controller for teardown, and runs setup() (create, start,
     * resume, visible) before returning the instance.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    /**
     * The same polling wait, with no extra state in the failure message.
     */
    private fun idleUntil(done: () -> Boolean) = idleUntil({ "" }, done)

    /**
     * Alternates idling the main looper, which runs posted UI work, with a 20 ms real sleep, which
     * gives background threads and the server time, until done() holds or 30 s of wall time pass.
     * done() is checked once more in the assertion, so a condition that turns true right at the
     * deadline still passes, and a failure message carries state() as it reads at that moment.
     */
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
        // Both are needed: a started intent alone would let a test go on while getUserId() still
        // reads 0L.
        idleUntil({ "home $home user ${UserInfoProvider.getUserId()} login ${UserInfoProvider.getLoginInfo()}" }) {
            // home keeps the first intent seen, because nextStartedActivity consumes what it
            // returns; the start may be recorded on the application or on the splash, so both are
            // read.
            home = home ?: shadowOf(app).nextStartedActivity ?: shadowOf(splash).nextStartedActivity
            home != null && UserInfoProvider.getUserId() != 0L
        }
        // Fails when the first screen the splash started was not the home screen, so an early
        // start of any other screen shows up here.
        assertEquals(HomeActivity::class.java.name, home!!.component?.className)
        // The intent the splash built, with its extras, is the one the home screen is created
        // with.
        return open(HomeActivity::class.java, home)
    }

    private fun link(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    /** The screens started since the last look, from the home screen or the application. */
    private fun started(home: Activity): List<Intent> =
        generateSequence { shadowOf(home).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.toList()

    @Test fun aLinkGivenToTheSplashOpensItsBookOnceTheHomeScreenIsUp() {
        val home = launch(link("novelmanga://app/readBook?bookId=2&from=splash"))
        // Idles once more so work the home screen posted while resuming has run before its starts
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        // single{} fails on zero or on several book screens, so the link must open its book
        // exactly once.
        val book = started(home).single { it.component?.className == MH::class.java.name }
        assertEquals(2, book.getIntExtra("bookId", 0))
        // the link is used up: a later home screen opens nothing
        val again = open(HomeActivity::class.java, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(started(again).none { it.component?.className == MH::class.java.name })
    }

    @Test fun aRecallAwardShowsItsBannerAndTheMailsLinkReportsItsClick() {
        val home = launch()
        val user = UserInfoProvider.getUserId()
        // Registers an award for this user on the server; the returned record id is what the mail
        // link carries as emailRecordId, and the 3 passed here is the amount the banner must show.
        val record = server.recallAward(user, 1, 3, 0)
        // a new process: its first account refresh with a session fetches the award
        LogConfig.logEnabled = false
        // Starts the account refresh that fetches the award; the banner is polled for rather than
        // read at once.
        UserInfoProvider.updateAccountInfo(null)
        val banner = home.findViewById<BindingGuideView>(R.id.recall_banner)
        idleUntil { banner.visibility == View.VISIBLE }
        assertEquals("PassCard", banner.binding.tvTitle.text.toString())
        assertEquals("3", banner.binding.tvAward.text.toString())
        // the mail's link, handed over by Adjust's deep-link listener, reports the click
        DeeplinkListener.INSTANCE.launchReceivedDeeplink(Uri.parse("novelmanga://app/readBook?bookId=1&emailRecordId=$record"))
        // Done when the server has recorded a click on this record by this same user.
        idleUntil { server.recallClicks()[record] == user }
    }

    @Test fun aLandingPageVisitorsRegistrationIsReportedOnceSignedUp() {
        // The visit is registered before the launch so the launch has a record to fetch;
        // getWeb2App() turns non-null once it is stored.
        server.landingVisit("novelmanga://app/readBook?bookId=3")
        launch()
        idleUntil { Web2AppProvider.getWeb2App() != null }

        val page = open(LoginActivity::class.java, Intent().putExtra("come_from", "Profile"))
        page.binding.passwordInput.setText("erin@example.com")
        page.binding.codeInput.setText("secret1")
        page.binding.usernameInput.setText("secret1")
        // Moves the looper's clock one second so any delayed work the login page posted on opening
        // has run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.binding.loginButton.performClick()
        idleUntil {
            // Waits for all three: the signed-in profile, at least one report on the server, and
            // leadReporting back to false, so a report still being sent cannot add a second one
            // after single() reads the list.
            UserInfoProvider.getLoginInfo()?.nickname == "erin" && server.web2AppReports().isNotEmpty() && !Web2AppProvider.leadReporting.get()
        }
        // once: when both the landing record and a signed-in user are known (at the sign-up here,
        // or already at the launch when the guest's profile came first)
        val report = server.web2AppReports().single()
        // Type 5 and the CompleteRegistration and register names are read from the body the server
        // received.
        assertEquals(5, report.get("metaEventType").asInt)
        assertEquals("CompleteRegistration", report.getAsJsonObject("eventJson").get("eventName").asString)
        assertEquals("register", report.getAsJsonObject("eventJson").getAsJsonObject("customData").get("contentName").asString)
        assertTrue(Web2AppProvider.getIsLeadReport())
    }

    @Test fun theLogFolderIsZippedAndUploadedWhenAskedAndThePrefCleared() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // commit() writes at once, so the flag is stored before the launch reads it.
        prefs.edit().putBoolean("need_upload_log", true).commit()
        launch()
        // Done only when an object was uploaded and the flag reads false; the default true makes a
        // missing key count as not yet cleared.
        idleUntil { server.uploadedObjects().isNotEmpty() && !prefs.getBoolean("need_upload_log", true) }
        // single() fails when more than one object was uploaded.
        val (key, zip) = server.uploadedObjects().entries.single().toPair()
        assertTrue(key, key.startsWith("app-log/app/log/android/") && key.endsWith(".zip"))
        val entries = HashMap<String, String>()
        // Reads every entry into the map by name; nextEntry is null after the last entry, which
        // breaks the loop, and readBytes() reads only up to the end of the current entry.
        ZipInputStream(ByteArrayInputStream(zip)).use { z ->
            while (true) entries[(z.nextEntry ?: break).name] = z.readBytes().toString(Charsets.UTF_8)
        }
        // the log folder (filesDir/log/log) as written by LY's file printer, each file with its header
        assertTrue(entries.keys.toString(), entries.isNotEmpty() && entries.keys.all { it.startsWith("log/") && it.endsWith(".txt") })
        assertTrue(entries.values.all { it.contains("*************** Log Head ***************") })
    }
}
