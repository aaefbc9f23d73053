/*
 * Starts a local ApiServer on a free port before each test, points UrlEncryptor and the RxHttp
 * client at it, and runs ApiRepository calls end to end through the interceptors. Each test gets
 * its own server, so no server state carries over, and stop must run after each test to free the
 * port. The chapter test chains three steps: the base config's sign is decrypted into a key, that
 * key decrypts the zip-url response into a ChapterFileInfo, and BookDownloadManager unpacks the
 * chapter into a file whose text is checked.
 */
package app.api

import apiserver.ApiServer
import app.datastore.utils.AesDecryptor
import app.model.ChapterFileInfo
import app.net.encrypt.UrlEncryptor
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.exception.ParseException
import stories.read.cache.download.BookDownloadManager

/** ApiRepository's requests (getBaseConfig, guestLogin, getProfile, getZipUrlEncrypt) against the stand-in; a chapter file unpacked by BookDownloadManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiServerTest {
    private lateinit var server: ApiServer

    @Before fun start() {
        // Port 0 lets the system pick a free port, and baseUrl() then reports the port chosen, so
        // it is read only after start().
        server = ApiServer(0).start()
        XLog.init() // LY sets the log up; this test runs on a plain Application
        UrlEncryptor.baseUrl = server.baseUrl()
        // Requests pass through the interceptors in the order added and responses come back in
        // reverse; RxHttpPlugins keeps this client for every later call, so it is set before any
        // test reaches ApiRepository.
        RxHttpPlugins.init(OkHttpClient.Builder().addInterceptor(SafeInterceptor())
            .addInterceptor(EncodeInterceptor()).addInterceptor(DecryptInterceptor()).build())
    }

    @After fun stop() = server.stop()

    @Test fun guestLoginGivesParsedProfile() = runBlocking {
        val user = ApiRepository.guestLogin()
        assertTrue(user.token.isNotEmpty())
    }

    @Test fun errorEnvelopeRaisesParseException() = runBlocking {
        try {
            ApiRepository.getProfile()
            fail("no ParseException")
        } catch (e: ParseException) {
            // The error envelope's code arrives as ParseException.errorCode, a string, so it is
            // compared with "10007".
            assertEquals("10007", e.errorCode)
        }
    }

    @Test fun packedChapterComesBackAsText() = runBlocking {
        val config = ApiRepository.getBaseConfig()
        // getZipUrlEncrypt's answer can only be read with the key held in the config, so
        // getBaseConfig must run first.
        val key = AesDecryptor.decrypt(config.config!!.sign, "YOUR_SIGN_DECRYPT_KEY")
        val data = ApiRepository.getZipUrlEncrypt(3, 2)
        val info = Gson().fromJson(AesDecryptor.decrypt(data, key), ChapterFileInfo::class.java)
        assertTrue(BookDownloadManager.downLoadChapter("3", info))
        // The file is found under booksEncryptDir by the name chapterFileName builds from the
        // book's name, the id "3" and the chapter number.
        val text = File(BookDownloadManager.booksEncryptDir, BookDownloadManager.chapterFileName(info.name, "3", info.chapter)).readText()
        assertTrue(text.startsWith("\nThe last entry in the log was written"))  // the book's own chapter 2
    }
}
