package app.library.request

/** A request error handler that only logs the message (ErrorMessageLogger). */
typealias LogErrorHandler = ErrorMessageLogger
