/*
 * Adapts an optional no-argument lambda to ARouter's NavigationCallback. The lambda runs only on
 * arrival, while the found, interrupted and lost outcomes just write a log line.
 */
package app.main.module.common.listener

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import app.ClickLogger.databinding.databinding.Logger

class ArrivalCallback(val callback: (() -> Unit)?) : NavigationCallback {
    override fun onArrival(postcard: Postcard?) {
        callback?.invoke()
    }

    override fun onFound(postcard: Postcard?) {
        Logger.log("onFound")
    }

    override fun onInterrupt(postcard: Postcard?) {
        Logger.log("onInterrupt")
    }

    override fun onLost(postcard: Postcard?) {
        Logger.log("onLost")
    }
}
