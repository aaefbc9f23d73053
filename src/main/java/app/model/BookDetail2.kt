/*
 * Holds a book's details; every field is nullable and defaults to empty, zero or an empty list, so
 * any field may be left out.
 */
package app.model

data class BookDetail2(
    val bookId: Int? = 0,
    val bookName: String? = "",
    val cover: String? = "",
    val intro: String? = "",
    val nowReadCount: String? = "",
    val score: String? = "",
    val state: Int? = 0,
    val stateName: String? = "",
    val tags: List<BookTag2>? = listOf(),
    val types: List<String>? = listOf()
) {
}
