/*
 * Carries a list of bookshelf books with an offset and a rule code.
 */
package app.model

data class BookInfoBlock(
    val bookInfoItems: List<BookshelfBook> = emptyList(),
    val offset: Int? = 0,
    val ruleCode: Any? = Any()
)
