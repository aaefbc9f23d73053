package app.check

/** The email check (app.util.text.StringUtils) under the name the email login page uses for its button. */
typealias InputChecker = app.util.text.StringUtils
