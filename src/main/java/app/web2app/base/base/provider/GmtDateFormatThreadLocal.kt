/*
 * Each thread's first get() builds its own yyyy-MM-dd SimpleDateFormat with Locale.CHINA, and
 * later gets on that thread reuse it.
 */
package app.web2app.base.base.provider

import java.text.SimpleDateFormat
import java.util.Locale

/** A date format (yyyy-MM-dd) per thread, since SimpleDateFormat is not thread-safe; callers set its zone. */
class GmtDateFormatThreadLocal : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
}
