package com.app.core.common.coroutine

/** The coroutine error handler (ErrorCodeHandler) as GooglePayManager names it. */
typealias CoroutineErrorHandler = app.datastore.utils.ErrorCodeHandler
