/*
 * Drives four browsing screens under Robolectric against an ApiServer started for each test: the
 * search page, the genres page, a rank list and a column's list. Each test builds its activity,
 * triggers a load, then polls with waitFor until the screen's data arrives, because replies come
 * back on other threads while the main looper runs on a paused clock. Assertions read the screens'
 * view models, adapters and item decorations directly, and render views only where the text of a
 * row is checked.
 */
package featured.rank

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import apiserver.ApiServer
import app.dialog.click.EmptyStateView
import app.genres.GenreSearchActivity
import app.genres.GenresActivity
import app.model.BookSummary
import app.net.encrypt.UrlEncryptor
import com.dalvidor.stories.featured.view.view.RankHeaderView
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
import java.time.Duration

/** The search page, the genres page, a rank list and a column's "more" list against the stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
class DiscoverListsTest {
    /**
     * A new server for each test, stopped after it, so no test sees another's server state.
     */
    private lateinit var server: ApiServer

    @Before fun start() {
        server = ApiServer(0).start()
        // Must be set before an activity is built, so the screens' requests go to this server's
        // address.
        UrlEncryptor.baseUrl = server.baseUrl()
    }

    @After fun stop() = server.stop()

    /** Runs the main looper, its clock moving with it, until [done] holds (or 10 s pass). */
    private fun waitFor(done: () -> Boolean) {
        // The limit is real time; when it passes the loop just ends and the assertion that follows
        // reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Moving the looper's clock 50 ms runs posted and delayed main-thread work, and the
            // real sleep gives the network threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // One more step after the condition holds lets work posted by the final result, such as
        // list updates, run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun GenreSearchActivity.search(text: String) {
        // Text is set first, then the search editor action is fired, as the keyboard's search key
        // would.
        mBinding.searchInput.setText(text)
        mBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * Titles read from the books held by resultItemDecoration.
     */
    private fun GenreSearchActivity.titles() = resultItemDecoration.books.map { it.bookName }

    @Test fun searchListsTheBookOfATitleWordAndShowsTheEmptyStateForNone() {
        val page = Robolectric.buildActivity(GenreSearchActivity::class.java).setup().get()
        page.search("harbour")
        waitFor { page.resultItemDecoration.books.isNotEmpty() }
        assertEquals(listOf("The Empty Harbour"), page.titles())
        assertEquals("harbour", page.resultItemDecoration.keyword)

        // A word no title holds empties the books and switches the status manager to its
        // EmptyStateView.
        page.search("zzz")
        waitFor { page.resultItemDecoration.books.isEmpty() }
        assertTrue(page.uiStatusManger.currentState is EmptyStateView)
    }

    @Test fun digitsSearchByBookIdOtherTextByTitleAndAnEmptyFieldNotAtAll() {
        val page = Robolectric.buildActivity(GenreSearchActivity::class.java).setup().get()
        // Digits only are searched as a book id, so "3" finds a book although no title holds a 3.
        page.search("3")
        waitFor { page.resultItemDecoration.books.isNotEmpty() }
        assertEquals(listOf("The Empty Harbour"), page.titles())

        // "3 keeper" is not digits only: searched by title words, it finds no title holding "3"
        page.search("3 keeper")
        waitFor { page.resultItemDecoration.books.isEmpty() }
        assertEquals(emptyList<String>(), page.titles())

        page.search("lantern")
        waitFor { page.resultItemDecoration.books.isNotEmpty() }
        // An empty field starts no search, so the titles stay those of "lantern"; loading false
        // only shows nothing is in flight.
        page.search("")
        waitFor { page.mViewModel.loading.value == false } // a search, had one started, has ended
        assertEquals(listOf("Salt and Lanterns"), page.titles())
    }

    @Test fun genresPageOpenedByGenreNameSelectsThatGenresTab() {
        // as the home page's Fantasy block opens it: a name, no cid
        val intent = Intent(RuntimeEnvironment.getApplication(), GenresActivity::class.java).putExtra("genres", "fantasy")
        // Only the lower-case name is given, so the page must match it to the genre named
        // "Fantasy" and select that tab.
        val page = Robolectric.buildActivity(GenresActivity::class.java, intent).setup().get()
        waitFor { page.mViewModel.booksLiveData.value != null }
        assertEquals("Fantasy", page.params.data[page.params.selectedPosition].name)
        // booksLiveData holds a pair whose second part is the selected genre's book list.
        assertEquals(listOf("Storm from the West"), page.mViewModel.booksLiveData.value!!.second.map { it.bookName })
    }

    @Test fun rankListShowsTheTopBookInItsHeaderAndRanksTheRest() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RankActivity::class.java)
            .putExtra("homepageCode", 200).putExtra("placeCode", 4).putExtra("title", "Most Read")
        val page = Robolectric.buildActivity(RankActivity::class.java, intent).setup().get()
        val list = page.mBinding.recyclerView
        // Waits for more than a single item, so the books have loaded and not just the first row.
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        val adapter = list.adapter as app.ui.core.bookshelf.list.item.CacheAdapter
        // The top book is taken out of the list into the header view, so the adapter's data starts
        // at the second-ranked book.
        val header = adapter.headerLayout!!.getChildAt(0) as RankHeaderView
        assertEquals("Storm from the West", header.book?.bookName)
        assertEquals(listOf("Salt and Lanterns", "The Lighthouse Keeper", "The Empty Harbour"),
            adapter.data.map { (it as BookSummary).bookName })
        // Measuring and laying the list out at 1080 by 4000 gives it a size, so rows are bound and
        // position 1 has a view holder.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        // Adapter position 1 is the first row after the header, the second-ranked book, and its
        // rank shows zero-padded to two digits: "02".
        assertEquals("02", second.findViewById<android.widget.TextView>(com.dalvidor.stories.R.id.rank_tv).text)
    }

    @Test fun columnMoreListShowsTheColumnsBooksBestScoreFirst() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MR::class.java)
            .putExtra("homepageCode", 200).putExtra("placeCode", 3).putExtra("title", "Completed")
        val page = Robolectric.buildActivity(MR::class.java, intent).setup().get()
        val list = page.mBinding.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // The adapter's data holds the column's BookSummary items in the order they are shown.
        val books = (list.adapter as stories.module.featured.ui.adapter.book.ClassifyBookAdapter).data.map { it as BookSummary }
        assertEquals(listOf("The Lighthouse Keeper", "The Empty Harbour"), books.map { it.bookName })
        assertEquals(listOf("Completed", "Completed"), books.map { it.showState() })  // the state as the app reads it
    }
}
