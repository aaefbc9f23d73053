/*
 * Runs the splash screen's first-launch path against a local ApiServer whose settings each test
 * can change before launch. newInstall wipes the stored user and config. launch builds
 * SplashActivity and polls the main looper until another activity is started, and each test then
 * checks where that led and what login state was stored. Tests that build HomeActivity keep its
 * controller so stop() can destroy it. stop() also clears the cached and persisted config so that
 * a later launch starts from nothing.
 */
package app.splash

import android.content.Intent
import android.os.Looper
import apiserver.ApiServer
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.login.ResetPasswordActivity
import app.login.forcelogin.ForceLoginDialog
import app.net.encrypt.UrlEncryptor
import app.web2app.provider.LoginGate
import app.profile.provider.UserInfoProvider
import app.bookshelf.ui.LibraryFragment
import com.dalvidor.stories.home.view.fragment.HomeFragment
import home.HomeActivity
import host.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import wb.ReaderSession

/** A first launch (no stored user) against the stand-in server: common/init, guest login, then HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private lateinit var server: ApiServer

    @Before fun start() {
        server = ApiServer(0).start()
        UrlEncryptor.baseUrl = server.baseUrl()
    }

    /**
     * Set only by tests that open the home screen; otherwise it stays null and stop() skips it.
     */
    private var homeScreen: ActivityController<HomeActivity>? = null

    /** The home screen closes with the test, so it hears no app-wide events (a link) of later tests. */
    @After fun stop() {
        homeScreen?.pause()?.stop()?.destroy()
        LoginGate.oldConfig = null  // a later test's launch loads its own config, not this test's login switches
        // commit() writes synchronously, so the removed config is gone before the next test
        // begins.
        SharedPrefsHelper.getInstance().prefs.edit().remove("config").commit()
        server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** No stored user nor config (the stores outlive a test), as on a new device. */
    private fun newInstall() = ReaderSession.newInstall()

    /** Launches the splash; gives it and the screen it opens. */
    private fun launch(): Pair<SplashActivity, Intent?> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var started: Intent? = null
        // Waits up to 30 s. If nothing was opened, started stays null and the caller's assertion
        // fails.
        val end = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Checks the application's queue first and then the splash's own, since the next
            // screen may be started through either context.
            started = shadowOf(app).nextStartedActivity ?: shadowOf(splash).nextStartedActivity
            Thread.sleep(20)
        }
        return splash to started
    }

    @Test fun firstLaunchEndsOnHomeAsGuest() {
        newInstall()
        val (splash, started) = launch()
        assertEquals(HomeActivity::class.java.name, started?.component?.className)
        assertTrue(splash.isFinishing)
        // The splash itself stored a guest token and set the visitor flag.
        assertTrue(UserInfoProvider.getLoginInfo()!!.token.isNotEmpty())
        assertTrue(UserInfoProvider.isVisitorLogin())
        // the home screen the splash opened shows its pager with the home and library pages
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).also { homeScreen = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pages = home.supportFragmentManager.fragments
        assertTrue(pages.any { it is HomeFragment } && pages.any { it is LibraryFragment })
    }

    /** With the config's login page first, a first launch opens the login page and signs in no guest. */
    @Test fun theConfigsLoginPageFirstOpensTheLoginPage() {
        // Set before newInstall and launch so that the config loaded during launch carries the
        // flag.
        server.settings.loginPageFirst = true
        newInstall()
        val started = launch().second
        assertEquals(ResetPasswordActivity::class.java.name, started?.component?.className)
        // come_from records that the splash route opened the login page.
        assertEquals("/splash/splash", started?.getStringExtra("come_from"))
        // No guest was signed in on this path.
        assertNull(UserInfoProvider.getLoginInfo())
    }

    /** With the config's force login, a guest is shown the force-login dialog, whose email button opens the login page. */
    @Test fun forceLoginAsksAGuestToLogIn() {
        server.settings.forceLogin = true
        newInstall()
        val home = Robolectric.buildActivity(HomeActivity::class.java, launch().second).also { homeScreen = it }.setup().get()
        // Must report true for this guest. Its dialog is looked up by tag after the looper has
        // run.
        assertTrue(LoginGate.showForceLogin())
        shadowOf(Looper.getMainLooper()).idle()
        tap((home.supportFragmentManager.findFragmentByTag("ForceLoginDialog") as ForceLoginDialog).binding.emailLogin)
        // Drains every queued start and keeps the last one, since launch and the dialog may have
        // queued several.
        val page = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(ResetPasswordActivity::class.java.name, page.component?.className)
        assertEquals("ForceLogin", page.getStringExtra("come_from"))
    }
}
