package app.api

import u641ufecdufea5ufed9.ufeddu628u640u642.ufe9dufe8fufea9ufea1_2

/**
 * Mutable holder; every property starts with a default, so unset fields stay usable.
 */
class RequestBuilder {
    var url: String = ""
    var path: String = ""
    /**
     * Default block does nothing, so running it unset is harmless.
     */
    var block: suspend ufe9dufe8fufea9ufea1_2.() -> Unit = {}
    var errorHandler: ((Throwable) -> Unit)? = null
    var retryCount: Int = 0
}
