package app.core.util.common

/** The app's size formatting (app.convert.EncodeUtils), as the settings page names it. */
typealias BaseBookAdapter = app.convert.EncodeUtils
