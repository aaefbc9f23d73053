package app.api

import apiserver.ApiServer
import app.datastore.utils.AesDecryptor
import app.model.ChapterFileInfo
import app.net.encrypt.UrlEncryptor
import app.reader.crypto.HashUtil
import com.compress.core.CompressUtils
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
import rxhttp.toDownload
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.RxHttp

/** ApiRepository's requests (getBaseConfig, guestLogin, getProfile, getZipUrlEncrypt) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiServerTest {
    private lateinit var server: ApiServer

    @Before fun start() {
        server = ApiServer(0).start()
        UrlEncryptor.baseUrl = server.baseUrl()
        RxHttpPlugins.init(OkHttpClient.Builder().addInterceptor(SafeInterceptor())
            .addInterceptor(EncodeInterceptor()).addInterceptor(DecryptInterceptor()).build())
    }

    @After fun stop() = server.stop()

    @Test fun guestLoginGivesParsedProfile() = runBlocking {
        val user = ApiRepository.guestLogin()
        assertEquals("Guest1", user.nickname)
        assertTrue(user.token.isNotEmpty())
    }

    @Test fun errorEnvelopeRaisesParseException() = runBlocking {
        try {
            ApiRepository.getProfile()
            fail("no ParseException")
        } catch (e: ParseException) {
            assertEquals("10007", e.errorCode)
        }
    }

    @Test fun packedChapterComesBackAsText() = runBlocking {
        val config = ApiRepository.getBaseConfig()
        val key = AesDecryptor.decrypt(config.config!!.sign, "YOUR_SIGN_DECRYPT_KEY")
        val data = ApiRepository.getZipUrlEncrypt(7, 2)
        val info = Gson().fromJson(AesDecryptor.decrypt(data, key), ChapterFileInfo::class.java)
        val file = File.createTempFile("chapter", ".bin")
        RxHttp.get(info.url!!).tag(false).toDownload(file.path).await()
        // the password as BookDownloadManager makes it: the salt put in at the first character's index
        val code = info.unzipCode
        val i = if (Character.isDigit(code[0])) code[0] - '0' else code[0].lowercaseChar() - 'a' + 10
        val salted = if (i > code.length) code + "SALT_PLACEHOLDER" else code.substring(0, i) + "SALT_PLACEHOLDER" + code.substring(i)
        val text = String(CompressUtils.decompress(HashUtil.unshuffle(HashUtil.md5(salted), file.readBytes())), Charsets.UTF_8)
        assertEquals("Chapter 2\nA storm came from the west.", text)
    }
}
