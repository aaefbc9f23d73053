/*
 * Prepares each reader test's app state. signIn points requests at the given server, wipes stored
 * login and config through newInstall, then runs the splash screen until it starts the next
 * screen, by which point a guest account exists. settle is the shared way to move the app's clock
 * and let background replies arrive together, step by step.
 */
package wb

import android.os.Looper
import apiserver.ApiServer
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.datastore.utils.DataStoreUtils
import app.net.encrypt.UrlEncryptor
import app.profile.provider.UserInfoProvider
import app.splash.SplashActivity
import app.web2app.provider.LoginGate
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The reader tests' start: the app against the stand-in, signed in as the guest the splash makes. */
object ReaderSession {
    /**
     * A launch with no stored login nor config (the stores outlive a test class), so the splash signs in on this
     * server once: with a config held from an earlier launch, the splash signs in on it and again on the config it
     * loads, as two guests.
     */
    fun signIn(server: ApiServer) {
        UrlEncryptor.baseUrl = server.baseUrl()
        newInstall()
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 30_000
        // The next screen's start may be recorded on the application or on the splash activity's
        // shadow, so both are checked; after 30 s the loop just ends without failing here.
        while ((shadowOf(app).nextStartedActivity ?: shadowOf(splash).nextStartedActivity) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        UserInfoProvider.updateAccountInfo(null)  // as the home screen does
        // Gives the account refresh requested just above time to come back.
        settle(500)
    }

    /** No stored user nor config, on disk or in memory (the stores outlive a test), as on a new device. */
    fun newInstall() {
        DataStoreUtils.clear()
        LoginGate.oldConfig = null
        // commit removes the config synchronously, so it is gone from disk before the splash reads
        // it.
        SharedPrefsHelper.getInstance().prefs.edit().remove("config").commit()
    }

    /** The main looper runs for ms of the app's clock, step by step, with time for requests on other threads to come back. */
    fun settle(ms: Long, step: Long = 50) {
        var left = ms
        // The do-while runs at least one step, so settle(0) still moves 50 ms; with ms 120 and
        // step 50 it runs three steps, 150 ms in all.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(50)
            left -= step
        } while (left > 0)
    }
}
