package stories.module.featured.ui.viewmodel

/** The column "more" page's view model: the column's books page by page (RatingViewModel). */
typealias ClassifyViewModel = app.featured.rating.book.RatingViewModel
