/*
 * Holds today's read time, bookshelf items and an optional banner, all defaulted.
 */
package app.model

data class BookshelfState(
  val readTimeToday: Int = 0,
  val items: MutableList<BookItem3> = mutableListOf(),
  val banner: RecommendBookItem? = null
)
