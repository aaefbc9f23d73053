package app.genres.viewmodel

import activity.observer.BaseViewModel

/** A list page's view model whose request errors go to its messageState (GenresErrorHandler). */
typealias GenresListViewModel = BaseViewModel
