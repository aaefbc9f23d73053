/*
 * Forwards each log call to XLog at debug, info, warning or error level, with @JvmOverloads giving
 * Java callers the forms without a throwable; e and error behave alike.
 */
package app.ClickLogger.databinding.databinding

import com.elvishew.xlog.XLog

/**
 * The app's log: each line goes to XLog, which vx.LY sets up with the log file printer.
 */
object Logger {

    @JvmStatic
    @JvmOverloads
    fun log(msg: String?, tr: Throwable? = null) {
        XLog.d(msg, tr)
    }

    @JvmStatic
    fun d(msg: String?) {
        XLog.d(msg)
    }

    @JvmStatic
    fun i(msg: String?) {
        XLog.i(msg)
    }

    @JvmStatic
    @JvmOverloads
    fun info(tag: String?, msg: String? = null) {
        // With a message, tag and message join with a space: info("Pay", "done") logs "Pay done";
        // without one the tag alone is logged.
        XLog.i(if (msg == null) tag else "$tag $msg")
    }

    @JvmStatic
    @JvmOverloads
    fun w(msg: String?, tr: Throwable? = null) {
        XLog.w(msg, tr)
    }

    @JvmStatic
    @JvmOverloads
    fun e(msg: String?, tr: Throwable? = null) {
        XLog.e(msg, tr)
    }

    @JvmStatic
    @JvmOverloads
    fun error(msg: String?, tr: Throwable? = null) {
        XLog.e(msg, tr)
    }

    @JvmStatic
    fun logError(msg: String?) {
        XLog.e(msg)
    }
}
