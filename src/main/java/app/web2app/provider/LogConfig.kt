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
}
