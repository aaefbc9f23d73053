/*
 * Date helpers that format millisecond timestamps and check whether one falls on today's calendar
 * day.
 */
package app.image

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

val MONTHS = arrayOf(
    "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug",
    "Sept", "Oct", "Nov", "Dec"
)

fun Long.formatDate(pattern: String): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))
}

/**
 * True only for the same year and the same DAY_OF_YEAR in the default time zone; Dec 31 of last
 * year compared with today's Dec 31 fails on the year check.
 */
fun isToday(comparisonTimeStamp: Long): Boolean {
    val now = Calendar.getInstance()
    val convertedDate = Calendar.getInstance()
    convertedDate.timeInMillis = comparisonTimeStamp
    return if (convertedDate[Calendar.YEAR] == now[Calendar.YEAR]) {
        now[Calendar.DAY_OF_YEAR] - convertedDate[Calendar.DAY_OF_YEAR] == 0
    } else false
}
