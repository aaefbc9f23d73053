package app.web2app.provider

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
    /** The email-recall award's amount (EmailRecalledAwardFetcher); logTag holds its kind, logLevel its free-pass book. */
    @JvmField
    var logMsg = ""

    /** The folder xlog's FilePrinter writes the log files to (LogPaths: filesDir/log/log), which the log upload zips. */
    @JvmStatic
    val logFolder: String
        get() = LogPaths.logPath
}
