package app.util.common.helper

import com.blankj.utilcode.util.ThreadUtils

/** Runs work on the main thread after what is already queued there. */
object Dispatcher {
    @JvmStatic
    fun post(runnable: Runnable) = ThreadUtils.getMainHandler().post(runnable)
}
