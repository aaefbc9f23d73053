package com.reader.core.common.coroutine

import app.datastore.utils.CoroutineDsl
import app.datastore.utils.launch

/** The reader's (wb.MH) name for the coroutine error handler. */
typealias CoroutineErrorHandler = app.datastore.utils.ErrorCodeHandler

/** Launches the request that [coroutineDslClass] describes (app.datastore.utils.launch). */
fun launchCoroutine(coroutineDslClass: CoroutineDsl.() -> Unit) = launch(coroutineDslClass)
