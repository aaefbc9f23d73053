package app.api

/** The loading state under the name BaseViewModel2 imports. */
typealias LoadingConfig = activity.observer.LoadingConfig
