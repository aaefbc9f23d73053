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

    /** Which loading UI the caller asked for (0 = none); kept with the request. */
    var loadingMode: Int = 0

    /** The reader's request DSL: its block, its path and its error handler under the names it uses. */
    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        this.block = block
    }

    fun requestUrl(url: String) {
        this.url = url
    }

    var onError: ((Throwable) -> Unit)?
        get() = errorHandler
        set(value) {
            errorHandler = value
        }
}
