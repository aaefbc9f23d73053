package app.ui.core.bookshelf.model

/** The rank page's view model: a column's books page by page (RatingViewModel). */
typealias BookListViewModel = app.featured.rating.book.RatingViewModel
