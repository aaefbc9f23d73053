package app.core.util.time

import app.image.MONTHS
import app.image.formatDate as format

/** Dates of the pass-card records: the short month name, then the rest of the date. */
object CacheAdapter {
    /** The short month name of [time] (millis), e.g. "Mar". */
    fun formatDate(time: Long): String = MONTHS[time.format("M").toInt() - 1]

    /** [time] (millis) in [pattern]. */
    fun formatDateTime(time: Long, pattern: String): String = time.format(pattern)
}
