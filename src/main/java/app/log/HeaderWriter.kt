/*
 * Turns BufferedLogWriter's file-created hook into one abstract writeHeader, so subclasses only
 * supply the header for each new log file.
 */
package app.log

import java.io.File
import writer.BufferedLogWriter

/**
 * A log writer that writes a header at the start of each file it creates.
 */
abstract class HeaderWriter : BufferedLogWriter() {

    abstract fun writeHeader(file: File)

    override fun onFileCreated(file: File) {
        writeHeader(file)
    }
}
