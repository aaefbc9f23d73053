package app.model

/** The remote config under the short name some of its callers import. */
typealias OU = RemoteConfig
