package app.web2app.provider

import app.util.ActivityTracker

/**
 * Defaults leave logging off, with level -1 and an empty tag.
 */
object LogConfig {
    @JvmField
    var logLevel = -1
    @JvmField
    var logEnabled = false
    @JvmField
    var logTag = ""

    /** The folder xlog's FilePrinter writes the log files to: log/ in the app's files folder. */
    @JvmStatic
    val logFolder: String
        get() = ActivityTracker.getApp().filesDir.absolutePath + "/log"
}
