/*
 * req runs the block on a new NetRequest and suspends until the RxHttp call it returns yields T.
 */
package app.settings.viewmodel

import rxhttp.toAwaitNS
import rxhttp.wrapper.param.RxHttp

/** A GET request built in a block (url, query parameters, then build()) and awaited as [T]. */
object Net {
    suspend inline fun <reified T> req(block: NetRequest.() -> RxHttp): T = NetRequest().block().toAwaitNS<T>().await()
}

class NetRequest {
    var url = ""
    /**
     * Insertion-ordered, so parameters go out in the order they were set; setting a key again
     * keeps its place and takes the new value.
     */
    private val queries = LinkedHashMap<String, Any>()

    fun query(key: String, value: Any) {
        queries[key] = value
    }

    fun build(): RxHttp = RxHttp.get(url).apply { queries.forEach { (key, value) -> addQuery(key, value) } }
}
