package core.app.main.search.model

/** The search page's view model, under the name GenreSearchActivity gives it. */
typealias CacheFragment = app.genres.viewmodel.SearchViewModel
