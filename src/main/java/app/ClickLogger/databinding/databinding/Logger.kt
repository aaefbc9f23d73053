package app.ClickLogger.databinding.databinding

import com.elvishew.xlog.XLog

/**
 * The app's log: each line goes to XLog, which vx.LY sets up with the log file printer.
 */
object Logger {

    @JvmStatic
    fun log(msg: String?) {
        XLog.d(msg)
    }

    @JvmStatic
    fun e(msg: String?) {
        XLog.e(msg)
    }
}
