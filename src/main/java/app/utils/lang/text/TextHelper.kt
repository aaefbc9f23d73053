package app.utils.lang.text

/** The login forms' text checks (app.util.text.StringUtils) under the name the create-account and reset pages use. */
typealias TextHelper = app.util.text.StringUtils
