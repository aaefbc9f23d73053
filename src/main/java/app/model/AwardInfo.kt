/*
 * Holds one award's amount and type, tied to a book id.
 */
package app.model

data class AwardInfo(val awardAmount: Int, val awardType: Int, val bookId: Long)
