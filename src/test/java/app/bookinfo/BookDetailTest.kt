/*
 * Drives BookInfoViewModel's request blocks against a fresh ApiServer for each test, signed in as
 * a guest whose login is saved first. Each request starts with launchRequest, and its result is
 * read from the view model's LiveData through await, which runs the main looper in 20 ms steps for
 * up to ten seconds. The tests cover book 1's detail, chapters and similar books, the empty answer
 * for book 5, the share link's shortened intro, and adding book 1 to the shelf and removing it
 * through BookshelfViewModel.
 */
package app.bookinfo

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.LiveData
import apiserver.ApiServer
import app.api.ApiRepository
import app.bookdialog.ShareBookDialog
import app.bookinfo.viewmodel.AdjustEventType
import app.bookinfo.viewmodel.BookInfoViewModel
import app.bookinfo.viewmodel.RequestInitializer
import app.bookinfo.viewmodel.RxRequestBlock
import app.kotlinx.coroutines.launchRequest
import app.library.request.BookshelfViewModel
import app.model.BookDetail
import app.net.encrypt.UrlEncryptor
import app.profile.provider.UserInfoProvider
import app.reader2.BookInfoActivity
import com.dalvidor.stories.R
import com.google.gson.Gson
import host.idleUntil
import host.tap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wb.ReaderSession

/** The book detail page's view model against the stand-in: a known book, a missing one, the shelf. */
@RunWith(RobolectricTestRunner::class)
class BookDetailTest {
    private lateinit var server: ApiServer
    /**
     * It is created for each test instance, so every test starts with a new view model.
     */
    private val viewModel = BookInfoViewModel()

    @Before fun start() {
        server = ApiServer(0).start()
        UrlEncryptor.baseUrl = server.baseUrl()
        // The guest's login is saved so that later requests carry its account.
        UserInfoProvider.saveLoginInfo(runBlocking { ApiRepository.guestLogin() })
    }

    @After fun stop() = server.stop()

    /** Runs the main looper until the data holds a value that passes, as the screen waits for it. */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
        val end = System.currentTimeMillis() + 10_000
        // isInitialized stays false until a value is set, so a value that was never posted does
        // not count as an answer.
        while (!(isInitialized && done(value)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If ten seconds pass without a passing value, the test fails here instead of reading a
        // stale one.
        assertTrue("no value in time", isInitialized && done(value))
        return value
    }

    @Test fun knownBookGivesDetailChaptersAndSimilarBooks() {
        // RxRequestBlock with id 1 loads book 1's detail, its chapters and its similar books.
        viewModel.launchRequest(RxRequestBlock(1, viewModel))
        val book = viewModel.bookInfo.await()!!
        assertEquals("The Lighthouse Keeper", book.bookName)
        assertEquals(listOf("Romance", "Drama"), book.tags!!.map { it.tagName })
        // chapters up to the book's freeChapter are marked free for the catalogue, the others not
        val free = viewModel.chapters.value!!.map { it.isFreeChapter }
        assertEquals(viewModel.chapters.value!!.map { it.chapter <= book.freeChapter }, free)
        assertTrue(free.contains(true) && free.contains(false))
        val similar = viewModel.recommendBooks.await()!!
        // The similar list never holds the book itself.
        assertTrue(similar.isNotEmpty() && similar.none { it.bookId == 1 })
    }

    @Test fun tapOnASimilarBookOpensItsDetailPage() {
        ReaderSession.signIn(server)  // the splash fetches the page's icons
        val intent = Intent(RuntimeEnvironment.getApplication(), BookInfoActivity::class.java).putExtra("bookId", 1)
        val page = Robolectric.buildActivity(BookInfoActivity::class.java, intent).setup().get()
        // The first similar-book row must be bound before it can be tapped.
        idleUntil { page.mBinding.feedList.findViewHolderForAdapterPosition(0) != null }
        tap(page.mBinding.feedList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tvTitle))
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, opened.component?.className)
        // The opened page's bookId must match the first row's book in chapterAdapter.
        assertEquals(page.chapterAdapter.data[0].bookId, opened.getIntExtra("bookId", 0))
    }

    @Test fun missingBookClearsTheDetailForTheNotFoundPage() {
        val seen = mutableListOf<BookDetail?>()
        viewModel.bookInfo.observeForever { seen.add(it) }
        // loading is set to true first so that the wait below sees it drop to false when the
        // request ends.
        viewModel.loading.value = true
        viewModel.launchRequest(RxRequestBlock(5, viewModel))
        viewModel.loading.await { it == false }
        // The missing book posts exactly one null, which the page reads as not found.
        assertEquals(listOf<BookDetail?>(null), seen)
    }

    @Test fun shareLinkCutsALongIntroAtItsLastWordBreak() {
        viewModel.launchRequest(RxRequestBlock(1, viewModel))
        val intro = "A keeper counts the ships that pass his light, ".repeat(3)
        val dialog = ShareBookDialog()
        // The detail goes through a Gson JSON tree to swap in a 141-character intro: three copies
        // of the 47-character sentence.
        val book = Gson().toJsonTree(viewModel.bookInfo.await()).asJsonObject.apply { addProperty("intro", intro) }
        dialog.arguments = Bundle().apply { putParcelable("data", Gson().fromJson(book, BookDetail::class.java)) }
        // The share URI carries bookInfo as Base64 with no line wraps; decoded, its decs field
        // holds the cut intro and ends at &xAppInfo=.
        val info = String(Base64.decode(dialog.buildShareUri()!!.getQueryParameter("bookInfo"), Base64.NO_WRAP))
        // the first 99 characters, cut at their last space: "... his light, A"
        assertEquals(intro.substring(0, 95) + "...", info.substringAfter("&decs=").substringBefore("&xAppInfo="))
    }

    @Test fun addedBookIsOnTheShelfUntilRemoved() {
        val shelf = BookshelfViewModel()
        // RequestInitializer adds book 1 to the shelf and sets addedToLibrary to true;
        // AdjustEventType below takes it off again.
        viewModel.launchRequest(RequestInitializer(1, viewModel))
        viewModel.addedToLibrary.await { it == true }
        shelf.requestData()
        assertEquals(listOf(1), shelf.resultLiveData.await()!!.items.map { it.bookId })

        viewModel.launchRequest(AdjustEventType(1, viewModel))
        viewModel.addedToLibrary.await { it == false }
        // The old result is cleared so that await waits for the new fetch and does not return the
        // previous list.
        shelf.resultLiveData.value = null
        shelf.requestData()
        assertFalse(shelf.resultLiveData.await()!!.items.any { it.bookId == 1 })
    }
}
