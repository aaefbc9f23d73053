package app.ui.binding

/** The search result row's binding (layout_search_result_item), under the name its adapter uses. */
typealias ItemBindingBase = BaseDetailBinding

/** The row's book. */
fun BaseDetailBinding.setBook(book: app.model.BookshelfBook) = setBookshelfBook(book)
