package app.network

/** The coroutine error handler (ErrorCodeHandler) as the coin shop's package click names it. */
typealias RequestErrorHandler = app.datastore.utils.ErrorCodeHandler
