// Stand-in for RxHttp's Await: a request that is sent when awaited.
package rxhttp.wrapper.coroutines

/** A request not sent yet: [await] sends it and suspends until its result is parsed. */
fun interface Await<T> {
    suspend fun await(): T
}
