/*
 * Immutable record of one book benefit entry, with nullable title and detail; only flowIn has a
 * default, false.
 */
package app.model

class BookBenefitRecord(
    val bookId: Int,
    val bookIsOnline: Boolean,
    val receiveType: Int,
    val type: Int,
    val flowIn: Boolean = false,
    val title: String?,
    val detail: String?,
    val createTime: Long,
    val useTime: Long,
    val expireTime: Long
)
