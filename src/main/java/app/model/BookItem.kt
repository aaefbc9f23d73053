/*
 * Holds one book's listing data as a read-only value, with every field nullable and null by
 * default.
 */
package app.model

/**
 * authorId, authorName and avatar are typed Any?, so callers must check or cast them before use.
 */
data class BookItem(
    val authorId: Any? = null,
    val authorName: Any? = null,
    val avatar: Any? = null,
    val bookId: Int? = null,
    val bookName: String? = null,
    val cover: String? = null,
    val hotCount: String? = null,
    val intro: String? = null,
    val nowReadCount: String? = null,
    val onLibrary: Boolean? = null,
    val score: String? = null,
    val state: Int? = null,
    val stateName: String? = null,
    val type: Int? = null,
    val types: List<String>? = null,
    val watchCount: String? = null
)
