/*
 * Two aliases, so code in this package can use these types without imports.
 */
package app.featured.rating.book

/** The rating list's view model and its error handler under the names the shelf requests use. */
typealias FeaturedRatingViewModel = RatingBookListViewModel
typealias RefreshErrorHandler<T> = AddToLibraryErrorHandler
