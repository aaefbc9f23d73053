package app.ui.listener

/** The login pages' keyboard listener (KeyboardScrollListener) under the name the email login page uses. */
typealias LayoutChangeListener = app.datastore.utils.KeyboardScrollListener
