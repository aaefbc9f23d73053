package app.kotlinx.coroutines

/** Suspends for [timeMillis] (kotlinx.coroutines' delay). */
suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
