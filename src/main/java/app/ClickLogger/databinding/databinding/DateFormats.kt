/*
 * Caches one SimpleDateFormat per pattern in a map held per thread, so no format object is shared
 * between threads.
 */
package app.ClickLogger.databinding.databinding

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date formats by pattern, kept one per thread because SimpleDateFormat is not thread-safe.
 */
object DateFormats {
    private val formats = object : ThreadLocal<MutableMap<String, SimpleDateFormat>>() {
        override fun initialValue(): MutableMap<String, SimpleDateFormat> = mutableMapOf()
    }

    /**
     * A thread's first call with a pattern builds the format in the default locale; its later
     * calls reuse it.
     */
    fun getFormat(pattern: String): SimpleDateFormat =
        formats.get()!!.getOrPut(pattern) { SimpleDateFormat(pattern, Locale.getDefault()) }
}
