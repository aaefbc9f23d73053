/*
 * Keeps a process-wide map of retrying requests keyed by url, filled and emptied by handleRetry
 * under a lock on the map.
 */
package app.util.ext

import app.api.DataResult
import app.api.RequestBuilder
import app.rx.common.core.emitter.ObservableEmitter

/**
 * The requests with a retryCount that are running now, by their url label, with the emitter their
 * failure goes to.
 */
val retryingRequests = HashMap<String, Pair<RequestBuilder, ObservableEmitter<DataResult?>>>()

/**
 * Starts (start = true) or ends the retry bookkeeping of a request with a retryCount.
 */
fun handleRetry(emitter: ObservableEmitter<DataResult?>, params: RequestBuilder, start: Boolean) {
    synchronized(retryingRequests) {
        // Same-url requests share one entry: the latest replaces it, and ending either one removes
        // it.
        if (start) retryingRequests[params.url] = params to emitter else retryingRequests.remove(params.url)
    }
}
