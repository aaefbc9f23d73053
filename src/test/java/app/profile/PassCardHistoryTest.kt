/*
 * Starts a local ApiServer before each test and points the app's base URL at it, so the pass-card
 * history screen loads its records from that server. The single test signs in a guest and builds
 * the activity. It then polls the main looper until the received fragment has data, switches the
 * pager and waits until the used fragment shows its empty state.
 */
package app.profile

import android.os.Looper
import apiserver.ApiServer
import app.api.ApiRepository
import app.bookshelf.history.ui.PassCardHistoryFragment
import app.model.BookBenefitRecord
import app.net.encrypt.UrlEncryptor
import app.profile.provider.UserInfoProvider
import app.dialog.click.EmptyStateView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pass-card history page against the stand-in: a new account's pass card on the Received tab, nothing used. */
@RunWith(RobolectricTestRunner::class)
class PassCardHistoryTest {
    private lateinit var server: ApiServer

    @Before fun start() {
        server = ApiServer(0).start()
        // Set after start() so the app's requests go to this test's server rather than one an
        // earlier test stopped.
        UrlEncryptor.baseUrl = server.baseUrl()
    }

    @After fun stop() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        // Polls for up to 10 s of wall-clock time. Each pass drains the main looper so posted
        // results reach the views, then sleeps 20 ms so request threads can finish. A timeout
        // returns silently, which leaves the next assertion to fail.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test fun receivedTabListsTheNewAccountsPassCardAndTheUsedTabIsEmpty() {
        // Stores a fresh guest login before the page opens, so the page's requests carry that
        // account.
        UserInfoProvider.saveLoginInfo(runBlocking { ApiRepository.guestLogin() })
        val page = Robolectric.buildActivity(PassCardHistoryActivity::class.java).setup().get()
        // Destructuring takes the first two attached history fragments in order, received then
        // used, and throws if fewer are attached.
        val (received, used) = page.supportFragmentManager.fragments.filterIsInstance<PassCardHistoryFragment>()
        idleUntil { received.adapter.data.isNotEmpty() }
        assertEquals(listOf("New reader gift"), received.adapter.data.map(BookBenefitRecord::title))

        // Moves the pager to its second page, the used tab, before waiting on that fragment's
        // state.
        page.mBinding.viewPager.currentItem = 1
        idleUntil { used.statusContainer.currentState is EmptyStateView }
        assertEquals(emptyList<BookBenefitRecord>(), used.adapter.data)
        assertTrue(used.statusContainer.currentState is EmptyStateView)
    }
}
