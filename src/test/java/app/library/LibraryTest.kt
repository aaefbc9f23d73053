/*
 * Tests the library's shelf and read-history view models against a fresh ApiServer for each test,
 * signed in as a saved guest. Books go onto the shelf or into the history by direct ApiRepository
 * calls; the view models then request their lists, and await runs the main looper until the result
 * arrives, failing after ten seconds. Before each repeat request the previous result is cleared,
 * so the wait sees the new list and not the old one.
 */
package app.library

import android.os.Looper
import apiserver.ApiServer
import app.api.ApiRepository
import app.kotlinx.coroutines.launchRequest
import app.library.request.BannerRequestViewModel
import app.library.request.BookshelfUpdateRequest
import app.library.request.BookshelfViewModel
import app.library.request.deleteHistoryCoroutine
import app.net.encrypt.UrlEncryptor
import app.profile.provider.UserInfoProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The library page's tabs against the stand-in: the shelf's edit-mode delete, the read history. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private lateinit var server: ApiServer

    @Before fun start() {
        server = ApiServer(0).start()
        UrlEncryptor.baseUrl = server.baseUrl()
        UserInfoProvider.saveLoginInfo(runBlocking { ApiRepository.guestLogin() })
    }

    @After fun stop() = server.stop()

    /** Asks the history tab's view model for its first page and runs the main looper until it lands. */
    private fun BannerRequestViewModel.history(): List<Int> {
        // Clearing results first makes the wait below stop only on this request's answer.
        results.value = null
        requestBanner()
        await { results.value != null }
        // results holds a pair whose first part is the page of history rows.
        return results.value!!.first.map { it.bookId }
    }

    /** Runs the main looper until the check passes, as the screen waits for the stand-in. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("not done in time", done())
    }

    @Test fun editModeDeletesOnlyTheSelectedShelfBooks() {
        val shelf = BookshelfViewModel()
        // Both calls finish before the shelf is fetched, so the list holds books 1 and 3.
        runBlocking { ApiRepository.addToShelf(1); ApiRepository.addToShelf(3) }
        shelf.requestData()
        await { shelf.resultLiveData.value != null }
        val selected = shelf.resultLiveData.value!!.items.filter { it.bookId == 3 }
        var deleted = false
        // The request takes the selected rows' libraryId values, not their book ids, and calls the
        // lambda when it is done.
        shelf.launchRequest(BookshelfUpdateRequest(ArrayList(selected.map { it.libraryId }), selected) { deleted = true })
        await { deleted }
        shelf.resultLiveData.value = null
        shelf.requestData()
        await { shelf.resultLiveData.value != null }
        assertEquals(listOf(1), shelf.resultLiveData.value!!.items.map { it.bookId })
    }

    @Test fun readBookIsListedUntilDeleted() {
        val viewModel = BannerRequestViewModel()
        // Fetching a chapter's zip url is what puts book 3 into the read history.
        runBlocking { ApiRepository.getZipUrlEncrypt(3, 1) }
        assertEquals(listOf(3), viewModel.history())
        // The delete goes by the history row's own id.
        val ids = arrayListOf(viewModel.results.value!!.first.single().id)
        var deleted = false
        runBlocking { deleteHistoryCoroutine(ids) { deleted = true } }
        assertTrue(deleted)
        assertEquals(listOf<Int>(), viewModel.history())
    }
}
