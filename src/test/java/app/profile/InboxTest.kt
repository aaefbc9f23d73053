/*
 * Runs MessageCenterActivity against a fresh ApiServer for each test, with a guest's login and
 * profile saved first. messagesTab opens the inbox, finds the first CacheFragment among its
 * fragments, waits for its list to fill, and then lets another 1.5 s pass. The tests call the
 * inbox's menu listener (0 for edit, 1 for read all), select a row through the adapter's click
 * listener and delete with the fragment's button. They then check the adapter, the app's database
 * and the view model.
 */
package app.profile

import android.os.Looper
import android.view.View
import apiserver.ApiServer
import app.api.ApiRepository
import app.bookshelf.history.ui.CacheFragment
import app.net.encrypt.UrlEncryptor
import app.profile.provider.UserInfoProvider
import com.dalvidor.stories.common.db.AppDataBase
import kotlinx.coroutines.runBlocking
import host.toastText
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

/** The inbox against the stand-in: a new account's messages are stored, listed by type, marked read and deleted. */
@RunWith(RobolectricTestRunner::class)
class InboxTest {
    private lateinit var server: ApiServer

    @Before fun start() {
        server = ApiServer(0).start()
        UrlEncryptor.baseUrl = server.baseUrl()
        UserInfoProvider.saveLoginInfo(runBlocking { ApiRepository.guestLogin() })
        UserInfoProvider.saveAccountInfo(runBlocking { ApiRepository.getProfile() })
    }

    @After fun stop() = server.stop()

    /**
     * This helper, unlike the other wait helpers, does not fail when time runs out; the caller's
     * asserts decide the outcome.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun messagesTab(): Pair<MessageCenterActivity, CacheFragment> {
        val inbox = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get()
        val messages = inbox.supportFragmentManager.fragments.filterIsInstance<CacheFragment>().first()
        idleUntil { messages.adapter.items.isNotEmpty() }
        val settled = System.currentTimeMillis() + 1500  // a fetch still in flight stores its rows before the test deletes
        idleUntil { System.currentTimeMillis() > settled }
        return inbox to messages
    }

    @Test fun messagesAreListedMarkedReadAndDeleted() {
        val (inbox, messages) = messagesTab()
        assertEquals(listOf("A pass card for you"), messages.adapter.items.map { it.notifyTitle })
        val dao = AppDataBase.getInstance(RuntimeEnvironment.getApplication()).queryFreePassCardJob()
        val userId = UserInfoProvider.getUserId()
        // unread() returns what removeIds gives for type 1 with false and the user's id: 1 before
        // read all, 0 after.
        fun unread() = runBlocking { dao.removeIds(listOf(1), false, userId) }
        assertEquals(1, unread())

        inbox.inBoxMenuWindow.menuListener!!(1)  // read all: the Messages tab's type
        idleUntil { unread() == 0 }
        assertEquals(0, unread())
        // Reading all marks the listed rows too, not only the stored ones.
        assertTrue(messages.adapter.items.all { it.hasRead })

        inbox.inBoxMenuWindow.menuListener!!(0)  // edit, select the row, delete it
        shadowOf(Looper.getMainLooper()).idle()
        // In edit mode, clicking row 0 selects it, and the button then deletes the selection.
        messages.adapter.getOnItemClickListener()!!.onItemClick(messages.adapter, View(inbox), 0)
        messages.binding.button.performClick()
        idleUntil { messages.adapter.items.isEmpty() }
        // The row is gone from the database too, not only from the list.
        assertEquals(emptyList<Any>(), runBlocking { dao.loadItems(1, 20, 0, userId) })
        // isLoading ends at false, so the page is not left loading after the delete.
        assertEquals(false, inbox.viewModel.isLoading.value)
    }

    @Test fun pullToRefreshWhileEditingKeepsTheSelection() {
        val (inbox, messages) = messagesTab()
        inbox.inBoxMenuWindow.menuListener!!(0)
        shadowOf(Looper.getMainLooper()).idle()
        messages.adapter.getOnItemClickListener()!!.onItemClick(messages.adapter, View(inbox), 0)
        // autoRefresh starts a pull-to-refresh while the row is still selected.
        messages.binding.refreshLayout.autoRefresh()
        val settled = System.currentTimeMillis() + 1500
        idleUntil { System.currentTimeMillis() > settled }
        // The row that comes back keeps the selection made before the refresh.
        assertTrue(messages.adapter.items.single().isSelected)
    }

    @Test fun deleteWithNothingSelectedAsksForASelection() {
        val (inbox, messages) = messagesTab()
        val listed = messages.adapter.items.toList()
        inbox.inBoxMenuWindow.menuListener!!(0)
        shadowOf(Looper.getMainLooper()).idle()
        // Deleting with no row selected leaves the list as it was.
        messages.binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Select the messages to delete", toastText())
        assertEquals(listed, messages.adapter.items)
    }
}
