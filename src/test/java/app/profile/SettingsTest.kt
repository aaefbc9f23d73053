/*
 * Exercises four settings screens under Robolectric against a local ApiServer: clearing the Glide
 * disk cache, switching a book off in the auto-unlock list, deleting an account through the
 * two-step close-account flow, and the version check. Every wait goes through waitUntil, which
 * advances the main looper's clock in 50 ms steps while real time passes for the IO threads, and
 * asserts at the end. Every tap goes through tap, which first moves the clock a second so the
 * app's tap guard lets it through.
 */
package app.profile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.api.ApiRepository
import app.book.background.BookBackgroundManager
import app.dialog.click.EmptyStateView
import app.login.ResetPasswordActivity
import app.net.encrypt.UrlEncryptor
import app.profile.provider.UserInfoProvider
import app.settings.viewmodel.AutoUnlockState
import app.settings.viewmodel.SwitchAutoUnlockLambda
import app.util.ActivityTracker
import app.web2app.provider.LoginGate
import com.bumptech.glide.Glide
import com.dalvidor.stories.R
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.exception.ParseException
import update.AppUpdateDialog

/** The settings jobs against the stand-in: clear cache, the auto-unlock list, account deletion, the version check. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var server: ApiServer

    @Before fun start() {
        server = ApiServer(0).start()
        UrlEncryptor.baseUrl = server.baseUrl()
    }

    @After fun stop() = server.stop()

    /** Runs the app (its clock moving) until [done] holds; the requests run on IO threads. */
    private fun waitUntil(done: () -> Boolean) {
        // Gives up after 20 s of wall-clock time, and the final assertTrue turns a timeout into a
        // test failure.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** A tap after a second on the app's clock (the app drops taps that follow the last within 500 ms). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    @Test fun clearCacheEmptiesTheGlideDiskCache() {
        Thread { Glide.get(ActivityTracker.getApp()).clearDiskCache() }.apply { start(); join() }  // the images this launch cached so far
        // Writes one file of 1 shl 20 = 1,048,576 bytes into Glide's disk cache directory, which
        // the screen shows as 1.00MB.
        val cache = File(ActivityTracker.getApp().cacheDir, "GlideDisk").apply { mkdirs() }
        File(cache, "cover.0").writeBytes(ByteArray(1 shl 20))
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val size = settings.findViewById<TextView>(R.id.cacheTv)
        assertEquals("1.00MB", size.text.toString())
        tap(settings.findViewById(R.id.clearCache))
        // The clear finishes off the main thread, so the size label is polled until it reads
        // 0.00B.
        waitUntil { size.text.toString() == "0.00B" }
        assertFalse(File(cache, "cover.0").exists())
    }

    @Test fun autoUnlockSwitchTurnsABookOffForGood() = runBlocking {
        UserInfoProvider.saveLoginInfo(ApiRepository.guestLogin())
        SwitchAutoUnlockLambda(3, true, AutoUnlockState())() // as the reader's switch leaves it
        val list = Robolectric.buildActivity(AutoUnlockActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.book_list)
        // Waits for both the single row and its view holder, because the switch is looked up
        // through the holder.
        waitUntil { rows.adapter!!.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SwitchCompat>(R.id.toggle))
        // unlockStatus reaching (3, false) marks that the switch for book 3 has been handled.
        waitUntil { list.mViewModel.unlockStatus.value == Pair(3, false) }
        assertFalse(BookBackgroundManager.isAutoUnlock(3))
        // Checked on both sides: locally through BookBackgroundManager, and on the server, whose
        // unlock config then lists no books.
        assertTrue(ApiRepository.unlockConfig(20, 0).items.isEmpty())
        // reopened, the list is empty
        val again = Robolectric.buildActivity(AutoUnlockActivity::class.java).setup().get()
        waitUntil { again.uiStatusManger.currentState is EmptyStateView }
    }

    @Test fun deletedAccountLandsOnLoginAndNoLongerSignsIn() = runBlocking {
        // Registers an email account, not a guest, because the flow deletes a signed-in account.
        UserInfoProvider.saveLoginInfo(ApiRepository.emailRegister("gone@example.com", "secret1", ""))
        // Marks the session as not a visitor login.
        UserInfoProvider.setVisitorLogin(false)
        val step1 = Robolectric.buildActivity(CloseAccountActivity::class.java).setup().get()
        val balances = step1.findViewById<TextView>(R.id.tv_delete_account_details_1)
        // Step one fills in the account's balances once loaded, and a new account holds 0 coins.
        waitUntil { balances.text.contains("0 coins") }
        tap(step1.findViewById(R.id.btnSubmit))
        val next = shadowOf(step1).nextStartedActivity
        assertEquals(CloseAccountActivity2::class.java.name, next.component?.className)
        // Step two is built from the intent step one started, so it receives the same extras a
        // device would pass.
        val step2 = Robolectric.buildActivity(CloseAccountActivity2::class.java, next).setup().get()
        val submit = step2.findViewById<View>(R.id.btnSubmit)
        // without the checkbox there is no going on; ticked it is, unticked again it is not
        assertFalse(submit.isEnabled)
        val checkbox = step2.findViewById<View>(R.id.checkbox_layout)
        tap(checkbox)
        assertTrue(submit.isEnabled)
        tap(checkbox)
        assertFalse(submit.isEnabled)
        // A third tap leaves the box ticked, so the submit below goes ahead.
        tap(checkbox)
        tap(submit)
        waitUntil { shadowOf(step2).peekNextStartedActivity()?.component?.className == ResetPasswordActivity::class.java.name }
        // Deletion also removes the stored login.
        assertTrue(UserInfoProvider.getLoginInfo() == null)
        try {
            ApiRepository.emailLogin("gone@example.com", "secret1", "")
            fail("a deleted account signed in")
        } catch (e: ParseException) {
            // The server answers the deleted account's credentials with error code 1001003, which
            // the client raises as a ParseException.
            assertEquals("1001003", e.errorCode)
        }
    }

    @Test fun versionCheckOffersANewerVersionElseSaysUpToDate() = runBlocking {
        // Loads the base config into LoginGate before the screen opens, and again after the
        // server's version changes, so each tap works from the current config.
        LoginGate.oldConfig = ApiRepository.getBaseConfig()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        tap(settings.findViewById(R.id.version_upgrade))
        waitUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text == "You are using the latest version" }

        // A newer app version on the server makes the same tap show the update dialog instead of
        // the toast.
        server.settings.setAppVersion("1.2.0")
        LoginGate.oldConfig = ApiRepository.getBaseConfig()
        tap(settings.findViewById(R.id.version_upgrade))
        waitUntil { settings.supportFragmentManager.findFragmentByTag("AppUpdateDialog") is AppUpdateDialog }
    }
}
