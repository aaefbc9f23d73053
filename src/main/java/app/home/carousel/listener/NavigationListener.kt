package app.home.carousel.listener

import app.main.module.common.listener.ArrivalCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback

/** ARouter's navigation callback that runs [callback] on arrival (ArrivalCallback), as the login screens name it. */
class NavigationListener(callback: (() -> Unit)?) : NavigationCallback by ArrivalCallback(callback)

/** The same callback as [NavigationListener], under the name the email login page uses. */
class NavCallback(callback: (() -> Unit)?) : NavigationCallback by ArrivalCallback(callback)
