package wb

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.book.background.PageLoader
import stories.read.cache.download.BookDownloadManager
import java.io.File
import api.ApiUrls
import app.api.ApiRepository
import app.model.MutableUnlockReward
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import com.google.gson.Gson
import app.book.background.BookBackgroundManager
import app.bookinfo.viewmodel.UnlockErrorHandler
import app.bookdialog.feedback
import app.login.forcelogin.BannerDataObserver
import app.menu.ChapterUnlockView
import app.menu.TextPageView
import app.model.BookDetail
import app.model.ChapterItem
import app.model.ChapterUnlock
import app.model.TextLine
import app.net.encrypt.UrlEncryptor
import app.novel.reader.read.viewmodel.BookReadViewModel
import app.profile.provider.UserInfoProvider
import app.reader2.BookInfoActivity2
import com.scwang.smart.refresh.layout.constant.RefreshState
import app.splash.SplashActivity
import com.dalvidor.stories.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import rxhttp.wrapper.exception.ParseException
import java.time.Duration

/** The reader (wb.MH, /read/bookRead) against the stand-in, signed in as the guest the splash makes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderTest {
    companion object {
        /** One server for the class; each test signs in on it as a new guest (ReaderSession). */
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic fun startServer() {
            server = ApiServer(0).start()
        }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Before fun start() = ReaderSession.signIn(server)

    private fun settle(ms: Long) = ReaderSession.settle(ms)

    /** Runs the app as [settle] does until [done] holds, for at most 10 s (the requests come back on other threads). */
    private fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) settle(100)
    }

    private fun open(chapter: Int): MH {
        val intent = Intent(RuntimeEnvironment.getApplication(), MH::class.java).putExtra("bookId", 1).putExtra("chapter", chapter)
        val reader = Robolectric.buildActivity(MH::class.java, intent).setup().get()
        settle(3000)
        return reader
    }

    /** A finger dragged slowly up the page view, sent to its window (a page turn in the scrolling mode). */
    private fun dragUp(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val root = view.rootView
        val x = at[0] + view.width / 2f
        val y = { f: Float -> at[1] + view.height * f }
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y(0.8f), 0))
        for (i in 1..20) root.dispatchTouchEvent(MotionEvent.obtain(t, t + 25L * i, MotionEvent.ACTION_MOVE, x, y(0.8f - 0.03f * i), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_MOVE, x, y(0.2f), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 710, MotionEvent.ACTION_UP, x, y(0.2f), 0))
        settle(800)
    }

    private fun unlockView(reader: MH): ChapterUnlockView = reader.binding.pageView.findViewById(R.id.plvUnlock)

    /**
     * Chapter 1 opens on its title page and pages; dragging to its end loads chapter 2. Locked
     * chapter 3 shows its price and the balance: with too few coins its button opens quick pay,
     * with enough it spends them and the chapter's text shows.
     */
    @Test fun readingAndUnlocking() {
        val reader = open(1)
        val pages = reader.getPageAdapter().data
        assertEquals(2, pages[0].type)  // chapter 1's title page
        val text = pages.filter { it.chapter == 1 && it.type == 0 }
        assertTrue(text.size >= 2)
        assertTrue(text[0].getContent().contains("The lighthouse keeper counted the"))
        assertEquals("1/${pages.count { it.chapter == 1 }}", reader.binding.tvProgress.text.toString())
        var turns = 0
        while (reader.getPageAdapter().data.none { it.chapter == 2 } && turns++ < 12) dragUp(reader.binding.pageView)
        assertTrue(reader.getPageAdapter().data.any { it.chapter == 2 && it.type == 0 })

        val locked = open(3)
        val lock = unlockView(locked)
        assertEquals("20", lock.binding.priceText.text.toString())
        assertEquals("Balance: 0 Coins, 0 Bonus", lock.binding.captionText.text.toString())
        lock.binding.tagButton.performClick()
        settleUntil { locked.supportFragmentManager.findFragmentByTag("QuickPayDialog") != null }
        assertTrue(locked.supportFragmentManager.findFragmentByTag("QuickPayDialog") is BannerDataObserver)
        assertEquals(1, locked.getPageAdapter().data.first { it.chapter == 3 }.type)

        server.reader.setBalance(UserInfoProvider.getAccountInfo()!!.userId, 100, 0, 0)
        UserInfoProvider.updateAccountInfo(null)
        settleUntil { lock.binding.captionText.text.startsWith("Balance: 100") }
        assertEquals("Balance: 100 Coins, 0 Bonus", lock.binding.captionText.text.toString())
        lock.binding.tagButton.performClick()
        settleUntil { UserInfoProvider.getAccountInfo()!!.coin == 80 && locked.getPageAdapter().data.filter { it.chapter == 3 }.all { it.type == 0 } }
        assertEquals(80, UserInfoProvider.getAccountInfo()!!.coin)
        val chapter3 = locked.getPageAdapter().data.filter { it.chapter == 3 }
        assertTrue(chapter3.isNotEmpty() && chapter3.all { it.type == 0 })
    }

    /** In the scrolling mode a page's text starts inside it: no line's top lies above the page. */
    @Test fun scrollingPagesStartInsideThePage() {
        val pages = open(1).getPageAdapter().data.filter { it.type == 0 }
        assertTrue(pages.size >= 2)
        assertTrue(pages.all { page -> page.lines!!.all { it.lineTop >= 0f } })
    }

    /** A chapter's first line keeps what stands before its enlarged first letter, such as a quotation mark. */
    @Test fun firstLineKeepsItsOpeningQuote() {
        val reader = open(1)
        val drawn = StringBuilder()
        val canvas = object : Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn.append(text) }
        }
        TextPageView(reader).apply { textPage = ChapterItem(lines = listOf(TextLine("  \"Once", 0f, isFirstCharFlag = true))) }.draw(canvas)
        assertEquals("  \"Once", drawn.toString())
    }

    /** The more panel's feedback (HelpClickListener) opens the support chat. */
    @Test fun feedbackOpensTheSupportChat() {
        val reader = open(1)
        reader.showBookMoreDialog()
        settle(500)
        reader.bookMoreDialog.binding.feedback.performClick()
        assertTrue(ShadowLog.getLogsForTag("AIHelp").any { it.msg.startsWith("BOT_SUPPORT conversation opened") })
    }

    /** The end-of-book page with no recommended book (none could load): a pull opens nothing and its refresh ends. */
    @Test fun theEndOfBookPagesPullEndsWithNoBookChosen() {
        UrlEncryptor.baseUrl = "http://127.0.0.1:1"
        val intent = Intent(RuntimeEnvironment.getApplication(), BookInfoActivity2::class.java).putExtra("bookId", 1)
        val page = Robolectric.buildActivity(BookInfoActivity2::class.java, intent).setup().get()
        settle(1000)
        page.mBinding.refreshLayout.autoRefresh()
        settle(3000)
        assertEquals(-1, page.selectIndex)
        assertEquals(RefreshState.None, page.mBinding.refreshLayout.state)
    }

    /** With the auto-unlock box selected, the unlock button still pays the way it reads (bonus here). */
    @Test fun autoUnlockPaysAsTheButtonReads() {
        server.reader.setBalance(UserInfoProvider.getAccountInfo()!!.userId, 0, 0, 0)
        val intent = Intent(RuntimeEnvironment.getApplication(), MH::class.java).putExtra("bookId", 2).putExtra("chapter", 3)
        val reader = Robolectric.buildActivity(MH::class.java, intent).setup().get()
        settle(3000)
        val lock = unlockView(reader)
        server.reader.setBalance(UserInfoProvider.getAccountInfo()!!.userId, 0, 30, 0)
        UserInfoProvider.updateAccountInfo(null)
        // The new balance asks the server again whether bonus may pay (ChapterListObserver); the button reads so once it answers.
        val bonusButton = reader.getString(R.string.reader_unlock_bonus, 20)
        settleUntil { lock.binding.captionText.text.endsWith("30 Bonus") && lock.binding.tagButton.text.toString() == bonusButton }
        assertEquals(bonusButton, lock.binding.tagButton.text.toString())
        lock.binding.headerLayout.performClick()
        lock.binding.tagButton.performClick()
        settleUntil { UserInfoProvider.getAccountInfo()!!.bonus == 10 && reader.getPageAdapter().data.filter { it.chapter == 3 }.all { it.type == 0 } }
        assertEquals(10, UserInfoProvider.getAccountInfo()!!.bonus)
        assertTrue(reader.getPageAdapter().data.filter { it.chapter == 3 }.all { it.type == 0 })
    }

    /** A new account's welcome pass: the locked chapter's pass button shows and spends it, and the chapter's text shows. */
    @Test fun aPassUnlocksALockedChapter() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MH::class.java).putExtra("bookId", 3).putExtra("chapter", 3)
        val reader = Robolectric.buildActivity(MH::class.java, intent).setup().get()
        settle(3000)
        val lock = unlockView(reader)
        assertEquals(View.VISIBLE, lock.binding.buttonLayout.visibility)
        lock.binding.statusLayout.performClick()
        settle(3000)
        assertEquals(0, UserInfoProvider.getAccountInfo()!!.freePass)
        assertTrue(reader.getPageAdapter().data.filter { it.chapter == 3 }.all { it.type == 0 })
    }

    /**
     * The chapter chain's rules: a locked chapter's download with auto unlock on and too few coins
     * (5003024) switches auto unlock off, here and on the server; the download info opens under
     * decrypt_key only, with another key nothing is saved and the load fails.
     */
    @Test fun chapterDownloadRules() = runBlocking {
        val vm = BookReadViewModel()
        vm.bookId = 1
        server.reader.setBalance(UserInfoProvider.getAccountInfo()!!.userId, 0, 0, 0)
        ApiRepository.switchUnlock(1, 1)
        BookBackgroundManager.setAutoUnlock(1, true)
        assertFalse(vm.downloadChapter(ChapterUnlock(bookId = 1, chapter = 4, name = "Chapter 4"), false))
        assertFalse(BookBackgroundManager.isAutoUnlock(1))
        assertFalse(RxHttp.get(ApiUrls.unlockInfoUrl).addQuery("bookId", 1).toAwait<MutableUnlockReward>().await().autoUnlock)

        val chapter = ChapterUnlock(bookId = 1, chapter = 2, name = "Chapter 2", isFree = true)
        File(BookDownloadManager.booksEncryptDir, BookDownloadManager.chapterFileName(chapter.name, "1", 2)).delete()
        val prefs = SharedPrefsHelper.getInstance()
        val key = prefs.getString("decrypt_key", "")
        prefs.putString("decrypt_key", "another-key")
        assertFalse(vm.downloadChapter(chapter, false))
        assertFalse(PageLoader.isChapterCached(1, chapter))
        prefs.putString("decrypt_key", key)
        assertTrue(vm.downloadChapter(chapter, false))
        assertNotNull(PageLoader.getChapterReader(1, chapter))
    }
}
