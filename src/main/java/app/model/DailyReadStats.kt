/*
 * Holds today's award amount and reading time as mutable counters that default to zero.
 */
package app.model

data class DailyReadStats(

    /** 今天获得的金额 */
    var todayAwardAmount: Int = 0,

    /** 今日阅读的时间 */
    var todayReadTime: Int = 0
)
