/*
 * Holds a bookshelf entry and its tags, both Serializable, and joins the entry's types into a
 * single hash-prefixed label.
 */
package app.model

import java.io.Serializable

data class BookshelfBook(
    val authorId: Int,
    val bookId: String,
    val bookName: String,
    val bookType: Int,
    val cover: String,
    val intro: String,
    val nowReadCount: String,
    var onBookshelf: Boolean,
    val percent: Any,
    val progress: Any,
    val score: String,
    val state: Int,
    val stateName: String,
    val tags: List<BookTag>,
    val types: List<String>,
) : Serializable {
    data class BookTag(
        val tagId: Int,
        val tagName: String,
    ) : Serializable

    /**
     * Each type gets a leading space, so ["Fantasy", "Romance"] gives "# Fantasy Romance" and an
     * empty list gives just "#".
     */
    fun showType(): String {
        return buildString {
            append("#")
            for (type in types) {
                append(" ")
                append(type)
            }
        }
    }
}
