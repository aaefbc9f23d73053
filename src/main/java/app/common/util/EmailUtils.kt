package app.common.util

/** The email check (app.util.text.StringUtils) under the name the email login page uses for its hint. */
typealias EmailUtils = app.util.text.StringUtils
