package activity.observer

/** The loading state (app.api.LoadingConfig) under this package's name. */
typealias LoadingConfig = app.api.LoadingConfig
