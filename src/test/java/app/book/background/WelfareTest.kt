package app.book.background

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.api.ApiRepository
import app.net.encrypt.UrlEncryptor
import app.login.ResetPasswordActivity
import app.profile.provider.UserInfoProvider
import app.reader.fragment.observer.WelfareTaskListDialog
import app.web2app.provider.UrlHandler
import com.dalvidor.stories.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import wb.ReaderSession
import wb.ReaderSession.settle
import kotlinx.coroutines.runBlocking

/** Welfare tasks through the reader's task list against the stand-in, as the splash's guest. */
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

    @Before fun start() = ReaderSession.signIn(server)

    private fun bonus(): Int {
        UserInfoProvider.updateAccountInfo(null)
        settle(500)
        return UserInfoProvider.getAccountInfo()!!.bonus
    }

    private fun taskList(): WelfareTaskListDialog {
        val intent = Intent(RuntimeEnvironment.getApplication(), MH::class.java).putExtra("bookId", 1).putExtra("chapter", 1)
        val reader = Robolectric.buildActivity(MH::class.java, intent).setup().get()
        settle(2000)
        reader.findViewById<View>(R.id.iv_welfare).performClick()
        settle(1000)
        return reader.supportFragmentManager.findFragmentByTag("WelfareTaskListDialog") as WelfareTaskListDialog
    }

    @Test fun checkInAddsItsBonusOnceADay() {
        val dialog = taskList()
        val before = bonus()
        UrlHandler.handleUrl(dialog.requireContext(), "novelmanga://app/sign", false)
        settle(1000)
        assertEquals(before + 10, bonus())
        UrlHandler.handleUrl(dialog.requireContext(), "novelmanga://app/sign", false)
        settle(1000)
        assertEquals(before + 10, bonus())
    }

    /** A guest's login task: its Login button opens the login page. */
    @Test fun theLoginTasksButtonOpensTheLoginPage() {
        val dialog = taskList()
        val row = dialog.adapter.data.indexOfFirst { it.taskId == 4 }
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.taskClickArea).performClick()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == ResetPasswordActivity::class.java.name })
    }

    /**
     * The reader's ticker counts the seconds read and reports them every 20 s; once today's total
     * reaches the first read-time task's 60 s, the task is reported done, shows as claimable in the
     * list, and its claim adds its bonus.
     */
    @Test fun readTimeTaskCompletesWhenItsMinutesAreRead() {
        val dialog = taskList()
        val before = bonus()
        settle(65_000, 1000)
        dialog.refresh()
        settle(1000)
        val row = dialog.adapter.data.indexOfFirst { it.taskId == 2400 }
        assertTrue(dialog.adapter.data[row].canAcceptAward)
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.taskClickArea).performClick()
        settle(1000)
        assertEquals(before + 5, bonus())
    }

    /**
     * A failed read-time report keeps its seconds in report_read_time_fail (ReadConfig), failures
     * add up, and the next report sends them with its own and clears them once it succeeds; it
     * does not start the ticker again.
     */
    @Test fun failedSecondsGoWithTheNextReport() {
        ReadTimeTracker.stopTimer()
        val before = runBlocking { ApiRepository.statistic() }.todayReadTime
        UrlEncryptor.baseUrl = "http://127.0.0.1:1"
        for (seconds in listOf(30, 15)) {
            ReadTimeTracker.readTimeCounter.set(seconds)
            ReadTimeTracker.reportReadTime()
            settle(1000)
        }
        assertEquals(45, ReadTimeTracker.getReportFailTime())
        UrlEncryptor.baseUrl = server.baseUrl()
        ReadTimeTracker.readTimeCounter.set(20)
        ReadTimeTracker.reportReadTime()
        settle(1000)
        assertEquals(before + 65, runBlocking { ApiRepository.statistic() }.todayReadTime)
        assertEquals(0, ReadTimeTracker.getReportFailTime())
        // the ticker stopped before these reports stays stopped after one succeeds
        assertNull(ReadTimeTracker.timerJob)
    }
}
