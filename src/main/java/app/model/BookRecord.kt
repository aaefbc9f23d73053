/*
 * Holds one book's reading record and turns its raw fields into display values: a clamped chapter
 * number, a relative last-read label and a progress fraction with its percent string. The
 * last-read label compares the stored millisecond timestamp with the current clock and picks the
 * first matching range, from "just now" through minutes, hours, yesterday and same year to a full
 * date. The percent string is built from the same fraction that the progress method returns.
 */
package app.model

import app.image.MONTHS
import app.image.formatDate
import app.image.isToday
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.min
import com.blankj.utilcode.util.Utils

data class BookRecord(

    val bookId: Int,
    val bookName: String,
    val bookType: Int,
    val chapter: Int,
    val cover: String,
    val desc: String,
    val id: Int,
    val onLibrary: Boolean,
    val percent: Float,
    var progress: Int,
    val score: String,
    val state: Int,
    val stateName: String,
    val time: Long,
    val types: List<String>
) {

    /** 阅读章节从1开始 所以根据页数进行处理，得到实际得章节 */
    fun currentChapter(): Int {
        // Clamps progress to the range 0..chapter, so progress 12 of 10 chapters gives 10 and
        // progress 0 or below gives 0.
        val current = if (progress > chapter) {
            chapter
        } else if (progress < 1) {
            0
        } else {
            progress
        }
        return current
    }

    /** 获取上次阅读时间
     * - 一分钟内：刚刚
     * - 一小时内：N分钟前
     * - 当天的：N小时前
     * - 昨天：昨天 09:09
     * - 当年的：<月份> 05 09:09
     * - 跨年的：05，2021 09:09
     */
    fun formatLastRead(): String {
        val lastTime = time
        // A timestamp in the future gives a negative diff, which falls into the first case below.
        val diff = System.currentTimeMillis() - lastTime
        val diffMin = TimeUnit.MINUTES.toMillis(1)
        if (diff < diffMin) {
            return Utils.getApp().getString(com.alvaza.lib.R.string.just_now)
        }

        val diffHour = TimeUnit.HOURS.toMillis(1)
        if (diff < diffHour) {
            if (diff / TimeUnit.MINUTES.toMillis(1) == 1L) {
                return Utils.getApp().getString(com.alvaza.lib.R.string.one_minutes_ago)
            }
            // Integer division truncates, so 150000 ms shows as 2 minutes.
            return Utils.getApp().getString(com.alvaza.lib.R.string.n_minutes_ago, diff / TimeUnit.MINUTES.toMillis(1))
        }

        if (isToday(lastTime)) {
            if (diff / TimeUnit.HOURS.toMillis(1) == 1L) {
                return Utils.getApp().getString(com.alvaza.lib.R.string.one_hours_ago)
            }
            // Whole hours are truncated too, so 2.5 hours shows as 2.
            return Utils.getApp().getString(
                com.alvaza.lib.R.string.n_hours_ago, diff / TimeUnit.HOURS.toMillis(1)
            )
        }

        val now = Calendar.getInstance()

        val target = Calendar.getInstance().apply { timeInMillis = lastTime }
        // Matches only when both dates fall in the same calendar year and are one day of the year
        // apart.
        if (target[Calendar.YEAR] == now[Calendar.YEAR] && now[Calendar.DAY_OF_YEAR] - target[Calendar.DAY_OF_YEAR] == 1) {
            val timeStr = lastTime.formatDate("HH:mm")
            return Utils.getApp().getString(com.alvaza.lib.R.string.yesterday_s, timeStr)
        }

        val now2 = Calendar.getInstance().apply { timeInMillis = lastTime }
        if (now2[Calendar.YEAR] == now[Calendar.YEAR]) {
            val month = Calendar.getInstance().run {
                time = Date(lastTime)
                // Calendar.MONTH is zero-based (0..11), and it indexes MONTHS directly.
                this[Calendar.MONTH]
            }
            return MONTHS[month] + " " + lastTime.formatDate("dd HH:mm")
        }

        return lastTime.formatDate("dd，yyyy HH:mm")
    }

    /** 获取章节阅读进度，/100% */
    fun totalPercent(): String {
        // The cap at 100 covers progress beyond the chapter count, so 0.33 gives "33%" and 1.20
        // gives "100%".
        return "${min((totalProgress() * 100).toInt(), 100)}%"
    }

    /** 获取阅读进度 */
    fun totalProgress(): Float {
        if (progress == 0) {
            return 0f
        }
        // A chapter count of 0 with nonzero progress counts as complete.
        if (progress == chapter || chapter == 0) {
            return 1f
        }

        // Progress above the chapter count yields a fraction above 1, so 12 of 10 gives 1.20.
        val curP = BigDecimal(progress)
        // Rounds to two decimals half-up, e.g. 1 of 3 chapters gives 0.33.
        return curP.divide(BigDecimal(chapter), 2, BigDecimal.ROUND_HALF_UP).toFloat()
    }
}
