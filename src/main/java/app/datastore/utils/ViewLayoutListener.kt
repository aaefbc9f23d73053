package app.datastore.utils

/** The login pages' keyboard listener (KeyboardScrollListener) under the name the login page uses. */
typealias ViewLayoutListener = KeyboardScrollListener
