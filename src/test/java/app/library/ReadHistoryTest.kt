package app.library

import android.os.Looper
import apiserver.ApiServer
import app.api.ApiRepository
import app.library.request.BannerRequestViewModel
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

/** The library's history tab against the stand-in: a book read is listed, and deleted by its record id. */
@RunWith(RobolectricTestRunner::class)
class ReadHistoryTest {
    private lateinit var server: ApiServer

    @Before fun start() {
        server = ApiServer(0).start()
        UrlEncryptor.baseUrl = server.baseUrl()
        UserInfoProvider.saveLoginInfo(runBlocking { ApiRepository.guestLogin() })
    }

    @After fun stop() = server.stop()

    /** Asks the history tab's view model for its first page and runs the main looper until it lands. */
    private fun BannerRequestViewModel.history(): List<Int> {
        results.value = null
        requestBanner()
        val end = System.currentTimeMillis() + 10_000
        while (results.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("no history in time", results.value != null)
        return results.value!!.first.map { it.bookId }
    }

    @Test fun readBookIsListedUntilDeleted() {
        val viewModel = BannerRequestViewModel()
        runBlocking { ApiRepository.getZipUrlEncrypt(3, 1) }
        assertEquals(listOf(3), viewModel.history())
        val ids = arrayListOf(viewModel.results.value!!.first.single().id)
        var deleted = false
        runBlocking { deleteHistoryCoroutine(ids) { deleted = true } }
        assertTrue(deleted)
        assertEquals(listOf<Int>(), viewModel.history())
    }
}
