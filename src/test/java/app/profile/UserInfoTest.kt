/*
 * Tests the user-info screen under Robolectric against a local ApiServer. Each test starts with a
 * freshly signed-in guest whose profile is saved locally, opens UserInfoActivity, and advances the
 * clock a second so the page's click guard accepts the first tap. Edits go through the screen's
 * own handlers and views and are then read back from the server with getProfile. The avatar test
 * fetches the uploaded file over HTTP and compares its bytes.
 */
package app.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import apiserver.ApiServer
import app.account.BirthdayPickListener
import app.account.GenderSelectedHandler
import app.api.ApiRepository
import app.net.encrypt.UrlEncryptor
import app.profile.provider.UserInfoProvider
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Calendar
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user-info page against the stand-in: profile edits saved and read back, the avatar uploaded. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {
    private lateinit var server: ApiServer
    private lateinit var page: UserInfoActivity

    @Before fun start() {
        server = ApiServer(0).start()
        UrlEncryptor.baseUrl = server.baseUrl()
        UserInfoProvider.saveLoginInfo(runBlocking { ApiRepository.guestLogin() })
        // The profile is saved after login so the page opens with the guest's current values.
        UserInfoProvider.saveAccountInfo(runBlocking { ApiRepository.getProfile() })
        page = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))  // the page's clicks drop taps within 500 ms of the start
    }

    @After fun stop() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        // Polls for up to 10 s, draining the main looper and sleeping 20 ms per pass. It does not
        // fail on timeout; the next assertion does.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test fun savedGenderBirthdayAndEmailAreTheProfiles() {
        // Calls the gender handler directly with 2 instead of tapping through its dialog.
        GenderSelectedHandler(page)(2)
        // Picks 17 May 1990 through the picker's callback, and the server later returns it as 17,
        // May, 1990.
        BirthdayPickListener(page).onTimeSelect(Calendar.getInstance().apply { set(1990, Calendar.MAY, 17) }.time, View(page))
        page.mBinding.emailInput.setText("reader@example.com")
        // The status text acts as the save control, and the test treats the page finishing as the
        // save being done.
        page.mBinding.statusText.performClick()
        idleUntil { page.isFinishing }
        val profile = runBlocking { ApiRepository.getProfile() }
        assertEquals(2, profile.gender)
        assertEquals("17, May, 1990", profile.birthday)
        assertEquals("reader@example.com", profile.email)
    }

    @Test fun aBirthdayAfter1995CanBePicked() {
        page.mBinding.birthdayText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker's second child holds the year, month and day wheels in that order. The first
        // child's third child is the confirm control clicked below.
        val wheels = page.pvTime.view.getChildAt(1) as ViewGroup
        (wheels.getChildAt(0) as NumberPicker).value = 2000
        (wheels.getChildAt(1) as NumberPicker).value = 1
        (wheels.getChildAt(2) as NumberPicker).value = 1
        (page.pvTime.view.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // Year 2000, month 1 and day 1 come back as 1, January, 2000, so dates after 1995 are
        // accepted.
        assertEquals("1, January, 2000", page.mBinding.birthdayText.text.toString())
    }

    @Test fun anInvalidEmailIsNotSent() {
        // An address with no @ sign.
        page.mBinding.emailInput.setText("reader.example.com")
        page.mBinding.statusText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The hint is shown, the page stays open, and the server's profile still has no email.
        assertEquals(View.VISIBLE, page.mBinding.hintText.visibility)
        assertFalse(page.isFinishing)
        assertEquals("", runBlocking { ApiRepository.getProfile() }.email.orEmpty())
    }

    @Test fun aPickedImageIsUploadedAndBecomesTheAvatar() {
        val picked = File.createTempFile("picked", ".png")
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picked)
        // An 8x8 PNG written by ImageIO is handed to the page as if it had been picked.
        page.compressPhoto(picked.path)
        // avatar becomes an http URL once the upload is finished.
        idleUntil { page.avatar.orEmpty().startsWith("http") }
        val stored = OkHttpClient().newCall(Request.Builder().url(page.avatar!!).build()).execute().body!!.bytes()
        // The stored file is expected to match the picked one byte for byte.
        assertArrayEquals(picked.readBytes(), stored)
    }
}
