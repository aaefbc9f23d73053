/*
 * Holds a book's summary, with every field optional except the id, and formats its score and
 * completion state as display text.
 */
package app.model

data class BookSummary(
    val authorId: Int? = null,
    val authorName: Any? = null,
    val avatar: String? = null,
    val bookId: Int = 0,
    val bookName: String? = null,
    val category: String? = null,
    val chapterSize: Int? = null,
    val cover: String? = null,
    val freeExpireAt: Any? = null,
    val intro: String? = null,
    val nowReadCount: String? = null,
    var onLibrary: Boolean? = null,
    val score: String? = null,
    val state: Int? = null,
    val tags: List<BookshelfBook.BookTag>? = null,
) {
    /**
     * A null or non-numeric score shows as 0.0; "4.56" gives "4.6", with the default locale's
     * decimal separator.
     */
    fun showScore() = "%.1f".format(score?.toFloatOrNull() ?: 0f)
    /**
     * Only state 0 reads as Completed; null and every other value read as Ongoing.
     */
    fun showState() = if (state != 0) "Ongoing" else "Completed"
}
