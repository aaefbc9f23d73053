package app.splash.viewmodel.config

import activity.observer.BaseViewModel
import app.dialog.observers.guarded.SingleLiveEvent

/**
 * The splash screen observes configLoaded for the outcome of the init request.
 */
class SplashViewModel : BaseViewModel() {
    /** 配置请求是否完成 */
    @JvmField
    var configLoaded: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
}
