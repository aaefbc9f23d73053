package stories.module.featured.ui.viewmodel

/** The rating page's own view model: its lists load in their tabs (RatingBookListViewModel). */
typealias RatingListViewModel = activity.observer.BaseViewModel
