/*
 * Adapts xlog's FileNameGenerator to two app-side methods. Implementers write buildFileName and
 * isEnabled, and the default methods forward xlog's calls to them.
 */
package app.log

import com.elvishew.xlog.printer.file.naming.FileNameGenerator

/**
 * Names the log files for xlog's FilePrinter: buildFileName gives the name, isEnabled whether it
 * may change between logs.
 */
interface LogFileNameProvider : FileNameGenerator {
    fun buildFileName(index: Int, time: Long): String

    fun isEnabled(): Boolean

    /**
     * xlog's log level is what buildFileName receives as index.
     */
    override fun generateFileName(logLevel: Int, timestamp: Long): String = buildFileName(logLevel, timestamp)

    override fun isFileNameChangeable(): Boolean = isEnabled()
}
