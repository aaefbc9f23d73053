/*
 * A fun interface: a lambda taking a Throwable can stand in for it.
 */
package app.rx.common.core.emitter

/**
 * Where a request reports its failure (rxHttpRequest's emitter); the request's ViewModel helper
 * hands it to the ViewModel's onError.
 */
fun interface ObservableEmitter<T> {
    fun onError(e: Throwable)
}
