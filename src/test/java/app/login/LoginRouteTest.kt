/*
 * Opens /login/login through ARouter with a come_from extra of ForceLogin, against a fresh
 * ApiServer for each test. The started intent is taken from the application's shadow and checked
 * to point at ResetPasswordActivity. The same intent then builds that activity, whose comeFrom
 * field must hold the extra.
 */
package app.login

import apiserver.ApiServer
import app.net.encrypt.UrlEncryptor
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** ARouter finds /login/login in the generated route tables and the page's injector fills its come_from extra. */
@RunWith(RobolectricTestRunner::class)
class LoginRouteTest {
    private lateinit var server: ApiServer

    @Before fun start() {
        server = ApiServer(0).start()
        UrlEncryptor.baseUrl = server.baseUrl()
    }

    @After fun stop() = server.stop()

    @Test fun loginRouteOpensTheLoginPageWithItsExtra() {
        val app = RuntimeEnvironment.getApplication()
        // With the application as the context, the activity is started on it, so the intent is
        // found on the application's shadow.
        ARouter.getInstance().build("/login/login").withString("come_from", "ForceLogin").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ResetPasswordActivity::class.java.name, intent.component?.className)
        // The page is built from the very intent ARouter made, so comeFrom can only come from that
        // intent's extras.
        val page = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent).setup().get()
        assertEquals("ForceLogin", page.comeFrom)
    }
}
