package app.model

/**
 * Holds both a String bookId and a numeric id, kept separately.
 */
data class BookInfo(
    val bookId: String,
    val bookName: String,
    val cover: String,
    val id: Int,
    val type: Int,
    /** The flag the auto-unlock list's switch sends; the server may leave it out. */
    val isKeepShelf: Boolean? = null,
)
