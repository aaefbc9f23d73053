package app.splash

import android.content.Intent
import android.os.Looper
import apiserver.ApiServer
import app.net.encrypt.UrlEncryptor
import app.profile.provider.UserInfoProvider
import app.bookshelf.ui.LibraryFragment
import com.dalvidor.stories.home.view.fragment.HomeFragment
import home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A first launch (no stored user) against the stand-in server: common/init, guest login, then HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private lateinit var server: ApiServer

    @Before fun start() {
        server = ApiServer(0).start()
        UrlEncryptor.baseUrl = server.baseUrl()
    }

    private var homeScreen: ActivityController<HomeActivity>? = null

    /** The home screen closes with the test, so it hears no app-wide events (a link) of later tests. */
    @After fun stop() {
        homeScreen?.pause()?.stop()?.destroy()
        server.stop()
    }

    @Test fun firstLaunchEndsOnHomeAsGuest() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var started: Intent? = null
        val end = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedActivity ?: shadowOf(splash).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(HomeActivity::class.java.name, started?.component?.className)
        assertTrue(splash.isFinishing)
        assertTrue(UserInfoProvider.getLoginInfo()!!.token.isNotEmpty())
        assertTrue(UserInfoProvider.isVisitorLogin())
        // the home screen the splash opened shows its pager with the home and library pages
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).also { homeScreen = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pages = home.supportFragmentManager.fragments
        assertTrue(pages.any { it is HomeFragment } && pages.any { it is LibraryFragment })
    }
}
