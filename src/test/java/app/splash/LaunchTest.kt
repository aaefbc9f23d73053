package app.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import apiserver.ApiServer
import app.net.encrypt.UrlEncryptor
import app.profile.provider.UserInfoProvider
import app.ui.binding.TimeItemBinding
import com.dalvidor.stories.R
import home.HomeActivity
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

/** A first launch (no stored user) against the stand-in server: common/init, guest login, then HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /** Stands in for the app's mapper (not in the build yet) for activity_splash. */
    class SplashMapper : DataBinderMapper() {
        override fun getDataBinder(c: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.activity_splash) TimeItemBinding(c, view) else null
        override fun getDataBinder(c: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?): Int = if (tag == "layout/activity_splash_0") R.layout.activity_splash else 0
        override fun convertBrIdToString(id: Int): String? = null
    }

    private lateinit var server: ApiServer

    @Before fun start() {
        server = ApiServer(0).start()
        UrlEncryptor.baseUrl = server.baseUrl()
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (mapper.get(null) as MergedDataBinderMapper).addMapper(SplashMapper())
    }

    @After fun stop() = server.stop()

    @Test fun firstLaunchEndsOnHomeAsGuest() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var started: Intent? = null
        val end = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedActivity ?: shadowOf(splash).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(HomeActivity::class.java.name, started?.component?.className)
        assertTrue(splash.isFinishing)
        assertTrue(UserInfoProvider.getLoginInfo()!!.token.isNotEmpty())
        assertTrue(UserInfoProvider.isVisitorLogin())
    }
}
