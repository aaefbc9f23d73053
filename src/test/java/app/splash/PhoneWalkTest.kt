/*
 * Walks a user from the launcher screen through the app's main screens on a 360x740 dp display
 * with native graphics, so views have real sizes and positions. The test keeps its own stack of
 * activity controllers: run advances the clock, opens each started activity on top, and destroys
 * each finishing one while restarting the one below. find searches the shown windows not belonging
 * to a lower screen, and touch sends a down/up pair to the found view's middle after checking its
 * size and bounds. on waits for a screen by class name and then checks every clickable control on
 * it, so the walk passes only if each step reaches its expected screen.
 */
package app.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.datastore.utils.DataStoreUtils
import app.net.encrypt.UrlEncryptor
import app.web2app.provider.LoginGate
import base.BaseViewModelTest
import console.AppConsole
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A user's ways in from the first screen on a 360x740 dp phone, by touch: each control touched is
 * more than 0 px, on the screen, and gets the touch put down on its middle (no view over it takes it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest {
    private lateinit var server: ApiServer
    /**
     * The activity stack as the test sees it, bottom first, with the screen on top as the last
     * entry.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()
    private val app get() = RuntimeEnvironment.getApplication()
    private val top get() = screens.last().get()

    @Before fun start() {
        server = ApiServer(0).start()
        UrlEncryptor.baseUrl = server.baseUrl()
        // Clears stored data so the walk starts as a new install.
        DataStoreUtils.clear()
        BaseViewModelTest.initARouter()  // ARouter opens screens on the Application it started on: this test's
    }

    @After fun stop() {
        // Destroys the screens top first, as back navigation would.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        LoginGate.oldConfig = null
        SharedPrefsHelper.getInstance().prefs.edit().remove("config").commit()
        server.stop()
    }

    /** Runs the app for [ms] (its clock moving with real time), opening each screen it starts and closing each it finishes, as a device does. */
    private fun run(ms: Long = 1000) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Drains every activity started since the last pass. The current top is paused and
            // stopped before the new screen is set up above it.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { next ->
                screens.lastOrNull()?.pause()?.stop()
                // The intent's class name is resolved by reflection, so any activity the app
                // starts can be built.
                screens += Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
            }
            // Finishing screens are destroyed and removed, and the new top is restarted and
            // resumed, as when a user returns to it.
            screens.filter { it.get().isFinishing }.forEach { screens.remove(it.pause().stop().destroy()); screens.lastOrNull()?.restart()?.resume() }
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * Only a positive id is looked up; an id with no resource entry yields the empty string.
     */
    private fun name(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""

    /** The shown view of the top-most window named by its id or its text. */
    private fun find(key: String): View {
        // Decor views of the screens under the top one are excluded, so views of a covered screen
        // are never found.
        val below = screens.dropLast(1).map { it.get().window.decorView }
        // Shown windows are searched from the last registered to the first, so a dialog over the
        // screen is searched before the screen.
        val roots = android.view.WindowManagerGlobal.getInstance().windowViews.filter { it.isShown && it !in below }.reversed()
        fun all(v: View): Sequence<View> = if (!v.isShown) emptySequence() else
            sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { all(v.getChildAt(it)) } else emptySequence()
        for (root in roots) {
            // A view matches by its resource name or by its trimmed TextView text, and the first
            // match in depth-first order wins.
            all(root).firstOrNull { name(it) == key || (it is TextView && it.text.toString().trim() == key) }?.let { return it }
        }
        fail("${top.javaClass.simpleName} shows nothing named $key")
        // fail always throws; this line only gives the function a View-typed ending.
        throw AssertionError()
    }

    /** A finger put down on the middle of [key] and lifted; fails when it is 0 px, off the screen or under another view. */
    private fun touch(key: String) {
        val v = find(key)
        val screen = v.resources.displayMetrics
        val at = IntArray(2).also(v::getLocationOnScreen)
        assertTrue("$key is 0 px on ${top.javaClass.simpleName}", v.width > 0 && v.height > 0)
        // The view's whole rectangle must lie within 0..widthPixels and 0..heightPixels of the
        // display.
        assertTrue("$key at ${at.toList()} (${v.width}x${v.height}) is off the screen", at[0] >= 0 && at[1] >= 0 &&
            at[0] + v.width <= screen.widthPixels && at[1] + v.height <= screen.heightPixels)
        val root = v.rootView
        val rootAt = IntArray(2).also(root::getLocationOnScreen)
        // Event coordinates are relative to the root view that receives them, at the view's
        // centre. For example, a view at screen x 100, 200 px wide, in a root at x 0 is touched at
        // x 200.
        val x = at[0] - rootAt[0] + v.width / 2f
        val y = at[1] - rootAt[1] + v.height / 2f
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))  // the half second screens let pass between taps
        val t = android.os.SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Checked while the finger is down, between the two events.
        assertEquals("the touch on $key", "", AppConsole.over(v))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Lets the tap's effects, such as a new screen opening, take place before the next step.
        run()
    }

    private fun back() {
        // The back key goes to the last shown window, so an open dialog is handled before the
        // screen under it.
        val window = android.view.WindowManagerGlobal.getInstance().windowViews.last { it.isShown }
        window.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        run()
    }

    /** Runs the app till [screen] is on top, for at most 20 s. */
    private fun on(screen: String) {
        val end = System.currentTimeMillis() + 20_000
        // Runs in 100 ms steps until the named activity is on top. The assert then fails with the
        // screen actually shown if time ran out.
        while (screens.lastOrNull()?.get()?.javaClass?.simpleName != screen && System.currentTimeMillis() < end) run(100)
        assertEquals(screen, top.javaClass.simpleName)
        run()
        // Every screen waited for is also checked for zero-size or off-screen controls.
        controls()
    }

    /** Each control shown on the top screen (a clickable view with an id) is more than 0 px and on the screen, or in a list that scrolls it in. */
    private fun controls() {
        val screen = app.resources.displayMetrics
        val faults = mutableListOf<String>()
        fun check(v: View, scrolls: Boolean) {
            if (!v.isShown) return
            val at = IntArray(2).also(v::getLocationOnScreen)
            // Only clickable views that have a resource name count as controls.
            if (v.isClickable && name(v).isNotEmpty()) {
                if (v.width == 0 || v.height == 0) faults += "${name(v)} is 0 px"
                else if (!scrolls && (at[0] < 0 || at[1] < 0 || at[0] + v.width > screen.widthPixels || at[1] + v.height > screen.heightPixels)) {
                    faults += "${name(v)} is off the screen"
                }
            }
            // Once any ancestor can scroll in either direction, its descendants are exempt from
            // the on-screen check but not from the 0 px check.
            if (v is ViewGroup) for (i in 0 until v.childCount) check(v.getChildAt(i), scrolls || v.canScrollVertically(1) ||
                v.canScrollVertically(-1) || v.canScrollHorizontally(1) || v.canScrollHorizontally(-1))
        }
        // Starts from the top screen's decor view with no scrolling ancestor.
        check(top.window.decorView, false)
        assertEquals("on ${top.javaClass.simpleName}", listOf<String>(), faults)
    }

    @Test fun eachWayInFromTheFirstScreenTakesATouch() {
        // Starts from the package's launcher activity, as a tap on the app icon would.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        screens += Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        on("HomeActivity")
        touch("search_layout")
        on("GenreSearchActivity")
        back()
        touch("iv_gift")
        on("WebPageActivity")
        back()
        // Found by its visible text instead of an id.
        touch("The Lighthouse Keeper")
        on("BookInfoActivity")
        touch("read_now")
        on("MH")
        back()
        // Found by its text in the window shown after backing out of the reader.
        touch("Quit")
        on("BookInfoActivity")
        back()
        on("HomeActivity")
        touch("buttonIconRight")
        touch("History")
        touch("top_up")
        on("RechargeActivity")
        back()
        touch("settingIv")
        on("FragmentContainerActivity")
        touch("inbox_layout")
        on("MessageCenterActivity")
        back()
        touch("passcardLayout")
        on("PassCardHistoryActivity")
        back()
        touch("setting")
        on("SettingsActivity")
        back()
        touch("login")
        on("ResetPasswordActivity")
        touch("create_account")
        // The walk ends on LoginActivity, opened from the login page's create-account control.
        on("LoginActivity")
    }
}
