/*
 * Shows the splash screen and decides where the app goes next. init drops duplicate launcher
 * starts and pending relaunches, then runs a Coroutine whose success callback prepares startup and
 * either downloads per-version resources or loads the remote config directly. Several triggers
 * converge on checkConfigAndNavigate: the ad image, the skip button, each configLoaded emission,
 * and a decor-view post queued after loadConfig. That method blocks proxy users and routes to the
 * login page, guest login or home. The interval timer is resumed when paused in onStart, cancelled
 * in onStop, and released before a tap navigates.
 */
package app.splash

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.shape.layout.ShapeLinearLayout
import com.dalvidor.stories.common.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.launch
import app.model.RemoteConfig
import app.common.timer.IntervalTimer as FennoLin
import app.common.timer.TimerState
import app.ui.binding.IconLabelBinding
import app.splash.viewmodel.config.SplashViewModel
import app.common.core.helper.manager.AppStartup
import app.web2app.provider.LoginGate
import app.common.core.helper.manager.DeepLinkHandler
import app.common.core.helper.manager.LaunchFlags
import app.common.core.helper.manager.LogUploader
import app.datastore.utils.ProxyDetector
import app.datastore.utils.ErrorCodeHandler as RequestExceptionHandler
import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl
import app.main.module.common.listener.ArrivalCallback as NavCallbackAdapter
import com.blankj.utilcode.util.ActivityUtils
import app.profile.provider.UserInfoProvider
import app.ClickLogger.databinding.databinding.SharedPrefsHelper as CacheViewModel
import app.analytics.EventTracker
import app.ClickLogger.databinding.databinding.Logger
import app.common.ext.setDebouncedClick as clickWithDebounce
import app.util.ActivityTracker
import app.sdk.install.InstallTracker
import app.util.setMargins
import common.ext.dp
import com.dalvidor.stories.R
import home.HomeActivity

@Route(path = "/splash/splash")
class SplashActivity : BaseActivity<IconLabelBinding, SplashViewModel>() {
    /**
     * Nullable timer. Once releaseInterval clears it, onStart and onStop have nothing to act on.
     */
    var interval: FennoLin? = null

    private fun downloadRes(url: String) {
        // Failures during download are routed to the handler after fetchConfig has run, so the
        // config still loads when downloadRes throws.
        lifecycleScope.launch(RequestExceptionHandler(-3, "", false)) {
            try {
                mViewModel.downloadRes(url)
            } catch (e: Exception) {
                // Cancellation is excluded so that leaving the screen does not start a config
                // load. The exception is rethrown so the coroutine's handler still receives it.
                if (e !is CancellationException) fetchConfig()
                throw e
            }
            fetchConfig()
        }
    }

    private fun fetchConfig() {
        mViewModel.loadConfig()
        // The post defers the navigation check to the view's message queue, after loadConfig has
        // been started. The check runs again on each configLoaded emission.
        window.decorView.post(::fetchConfigRunnable)
    }

    override fun init() {
        // A launcher start into a task that already holds other activities closes the splash, so
        // the existing stack shows instead of starting over.
        if (!isTaskRoot
            && intent.action == Intent.ACTION_MAIN
            && intent.categories?.contains(Intent.CATEGORY_LAUNCHER) == true
        ) {
            finish()
            return
        }
        try {
            // The flag is consumed once; a relaunch while the home screen is alive just closes the splash
            val relaunchPending = LaunchFlags.relaunchPending
            LaunchFlags.relaunchPending = false
            val homeExists = ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)
            if (relaunchPending && homeExists) {
                finish()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (CacheViewModel.instance.getBoolean("need_upload_log", false)) {
            LogUploader.upload()
        }
        // Invoked only from the Coroutine's onSuccess below. Startup preparation runs on its own
        // Main scope, independent of the activity's lifecycle.
        val onFinish: () -> Unit = {
            CoroutineScope(Dispatchers.Main).launch(RequestExceptionHandler(-3, "", false)) {
                AppStartup.prepare()
            }
            // Resources are downloaded once per app version
            if (!CacheViewModel.instance.getBoolean("download_success" + ActivityTracker.appVersion(), false)) {
                mViewModel.launchWithResult(
                    onSuccess = {
                        downloadRes(it)
                    },
                    onError = { fetchConfig() }
                )
            } else {
                fetchConfig()
            }
        }
        CacheViewModel.instance.putString("device", EventTracker.deviceId())
        Coroutine(false, Mutex(), lifecycleScope, Dispatchers.Default, CoroutineDsl().apply {
            onSuccess = { onFinish() }
        })
        // runCatching swallows failures from deep-link handling or the install-data lookup so the
        // splash keeps going.
        runCatching {
            if (intent.data != null && !intent.data.toString().isBlank()) {
                Logger.log("深度链接：" + intent.data)
                DeepLinkHandler.handle(intent.data.toString(), true)
            } else {
                InstallTracker.getInstallData(this) { }
            }
        }
        val skipLayout: ShapeLinearLayout = mBinding.skipLayout
        // The top margin adds the notch height to 10.dp. For example, with a 24 px notch the skip
        // layout sits 24 px lower than on a device without one.
        skipLayout.setMargins(
            0,
            10.dp + notchHeight,
            10.dp,
            0
        )
        mBinding.splashImageAd.setImageResource(R.mipmap.splash_ad)
        val adView: ImageView = mBinding.splashImageAd
        // Both taps release the timer before navigating, so it is stopped and cleared before
        // leaving the screen.
        adView.clickWithDebounce {
            releaseInterval()
            checkConfigAndNavigate()
        }
        mBinding.skipLayout.clickWithDebounce {
            releaseInterval()
            checkConfigAndNavigate()
        }
        mViewModel.configLoaded.observe(this) {
            checkConfigAndNavigate()
        }
    }


    /** Runs once the splash is laid out: goes on with the config already held (memory or cache), if any. */
    private fun fetchConfigRunnable() {
        checkConfigAndNavigate()
    }

    fun isWifiProxy(): Boolean {
        return ProxyDetector.isProxyOrVpnActive()
    }

    override fun onStart() {
        super.onStart()
        // Only a paused timer is resumed, starting from pressTime, or from 0 when that is null.
        if (interval?.state == TimerState.STATE_PAUSE) {
            interval?.state = TimerState.STATE_ACTIVE
            interval?.start(interval?.pressTime ?: 0L)
        }
    }

    override fun onStop() {
        super.onStop()
        interval?.cancel()
    }

    fun checkConfigAndNavigate() {
        val proxyConfig: RemoteConfig.Config? = LoginGate.getConfig()
        // When the proxy filter is on and a proxy or VPN is active, this returns without
        // navigating or finishing, so the user stays on the splash.
        if (proxyConfig != null && proxyConfig.proxyFilter && isWifiProxy()) {
            Logger.log("开启了禁止使用代理 并且当前使用代理，不能进入app")
            return
        }
        val config: RemoteConfig.Config? = LoginGate.getConfig()
        // With no config, the failure is only logged and nothing navigates. A later trigger may
        // retry.
        if (config == null) {
            Logger.log("获取配置信息失败")
        }
        if (config != null) {
            val loginResult = UserInfoProvider.getLoginInfo()
            // Without login info, either the login page opens (tagged with the splash path as its
            // origin) and the splash finishes once navigation arrives, or a guest login runs and
            // then opens home.
            if (loginResult == null) {
                if (config.isFirstLoginPageOpen) {
                    ARouter.getInstance()
                        .build("/login/login")
                        .withString("come_from", "/splash/splash")
                        .navigation(this, NavCallbackAdapter {
                            finish()
                        })
                } else {
                    mViewModel.guestLogin {
                        Logger.log("跳转到首页")
                        ActivityUtils.startActivity(HomeActivity::class.java)
                        finish()
                    }
                }
                return
            }
            Logger.log("跳转到首页")
            ActivityUtils.startActivity(HomeActivity::class.java)
            finish()
        }
    }

    fun releaseInterval() {
        // Releases and then nulls the timer so the lifecycle callbacks skip it afterwards.
        interval?.release()
        interval = null
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun isImmersive(): Boolean {
        return true
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
