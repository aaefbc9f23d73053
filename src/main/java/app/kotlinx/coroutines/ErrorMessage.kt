package app.kotlinx.coroutines

/** The text shown for a failed request: the throwable's own message, or "" when it has none. */
fun errorMessageOf(error: Throwable): String = error.message ?: ""
