package app.book.background

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.net.encrypt.UrlEncryptor
import app.profile.provider.UserInfoProvider
import app.reader.fragment.observer.WelfareTaskListDialog
import app.splash.SplashActivity
import app.web2app.provider.UrlHandler
import com.dalvidor.stories.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import wb.MH
import java.time.Duration

/** Welfare (issue 20) through the reader's task list against the stand-in, as the splash's guest. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WelfareTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic fun startServer() {
            server = ApiServer(0).start()
        }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Before fun start() {
        UrlEncryptor.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while ((shadowOf(app).nextStartedActivity ?: shadowOf(splash).nextStartedActivity) == null && System.currentTimeMillis() < end) {
            settle(100)
        }
        UserInfoProvider.updateAccountInfo(null)
        settle(500)
    }

    /** The main looper runs for ms of the app's clock, in real time, so requests on other threads come back. */
    private fun settle(ms: Long) {
        var left = ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            left -= 50
        } while (left > 0)
    }

    private fun bonus(): Int {
        UserInfoProvider.updateAccountInfo(null)
        settle(500)
        return UserInfoProvider.getAccountInfo()!!.bonus
    }

    private fun taskList(): WelfareTaskListDialog {
        val intent = Intent(RuntimeEnvironment.getApplication(), MH::class.java).putExtra("bookId", 1).putExtra("chapter", 1)
        val reader = Robolectric.buildActivity(MH::class.java, intent).setup().get()
        settle(2000)
        reader.findViewById<android.view.View>(R.id.iv_welfare).performClick()
        settle(1000)
        return reader.supportFragmentManager.findFragmentByTag("WelfareTaskListDialog") as WelfareTaskListDialog
    }

    @Test fun checkInAddsItsBonusOnceADay() {
        val dialog = taskList()
        println("DEBUG " + dialog.adapter.data.map { it.taskId to it.buttonName })
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        println("DEBUG children " + list.childCount + " h " + list.height + " root h " + dialog.requireView().height)
        val before = bonus()
        UrlHandler.handleUrl(dialog.requireContext(), "novelmanga://app/sign", false)
        settle(1000)
        assertEquals(before + 10, bonus())
        UrlHandler.handleUrl(dialog.requireContext(), "novelmanga://app/sign", false)
        settle(1000)
        assertEquals(before + 10, bonus())
    }
}
