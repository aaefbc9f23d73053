package app.api

import kotlinx.coroutines.CoroutineScope

/**
 * Mutable holder; every property starts with a default, so unset fields stay usable.
 */
class RequestBuilder {
    var url: String = ""
    var path: String = ""
    /**
     * Default block does nothing, so running it unset is harmless.
     */
    var block: suspend CoroutineScope.() -> Unit = {}
    var errorHandler: ((Throwable) -> Unit)? = null
    var retryCount: Int = 0
}
