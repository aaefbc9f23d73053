package app.kotlinx.coroutines

import app.network.error.errorCode as serverCode

/** The server's code of a failed request (app.network.error.errorCode), as the config request reads it. */
fun Throwable.errorCode(): Int = serverCode
