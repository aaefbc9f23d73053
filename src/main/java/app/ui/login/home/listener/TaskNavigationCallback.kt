package app.ui.login.home.listener

import app.main.module.common.listener.ArrivalCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback

/** ARouter's navigation callback that runs [callback] on arrival (ArrivalCallback), as the login page's result observer names it. */
class TaskNavigationCallback(callback: (() -> Unit)?) : NavigationCallback by ArrivalCallback(callback)
