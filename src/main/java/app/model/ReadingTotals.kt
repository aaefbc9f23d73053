/*
 * Holds read, look and listen totals, each defaulting to zero.
 */
package app.model

data class ReadingTotals(
    val readTotal:Int=0,
    val lookTotal:Int=0,
    val listenTotal:Int=0
)
