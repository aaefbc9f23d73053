/*
 * Holds one banner record and renders its start and end times as a date range.
 */
package app.model

import app.ClickLogger.databinding.databinding.DateFormats

data class Banner2(
    val id: Int,
    val post_img: String,
    val post_url: String,
    val priority: Int,
    val status: Int,
    val theme: String,
    val startTime: Long,
    val endTime: Long
) {
    //活动时间
    fun timeStr(): String {
        // Both ends share one pattern and are joined by a spaced dash.
        return DateFormats.getFormat("yyyy.MM.dd").format(startTime) + " - " +
            DateFormats.getFormat("yyyy.MM.dd").format(endTime)
    }
}
