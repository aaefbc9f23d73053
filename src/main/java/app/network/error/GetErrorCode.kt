package app.network.error

/** The server's code of a failed request (errorCode), as the login error handlers read it. */
fun Throwable.getErrorCode(): Int = errorCode
