/*
 * Base for view models: it exposes loading, token and message state for observers. It reacts to
 * one network error code by clearing stored user info, calling finishAll on the activity tracker
 * and opening the login route.
 */
package activity.observer

import androidx.lifecycle.MutableLiveData
import app.dialog.observers.guarded.SingleLiveEvent
import app.login.ResetPasswordActivity
import app.profile.provider.UserInfoProvider
import app.splash.SplashActivity
import app.util.ActivityTracker
import app.network.error.errorCode
import com.alibaba.android.arouter.launcher.ARouter

open class BaseViewModel : CacheFragment() {
    /**
     * 输出调试信息带的Tag
     */
    val tag = "******${this.javaClass.simpleName}******"

    /**
     * 模块代码
     */
    val moduleCode: Int = 5003006

    override fun onError(throwable: Throwable) {
        when (throwable.errorCode) {
            // Only code 10007 is handled; any other code is ignored.
            10007 -> {
                //1. 启动页面或者重置密码页面已打开时不处理
                if (ActivityTracker.isOpened(SplashActivity::class.java)) {
                    return
                } else if (ActivityTracker.isOpened(ResetPasswordActivity::class.java)) {
                    return
                }
                //2. 清除用户信息并跳转到登录页面
                UserInfoProvider.clearAll()
                ActivityTracker.finishAll()
                // Navigation runs after finishAll, uses the current tracked activity as context
                // and passes the splash route as come_from.
                ARouter.getInstance().build("/login/login")
                        .withString("come_from", "/splash/splash")
                        .navigation(ActivityTracker.currentActivity())
            }
        }
    }

    /**
     * 是否正在加载
     */
    @JvmField
    var loadingState = MutableLiveData<Boolean>()

    val token = SingleLiveEvent<String>()

    val messageState = MutableLiveData<String>()
}
