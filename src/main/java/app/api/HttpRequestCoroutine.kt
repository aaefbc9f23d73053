/*
 * Runs the request block in the caller's scope and retries a failed attempt up to retryCount more
 * times. A final failure is logged and sent to emitter.onError and errorHandler, while
 * cancellation is always rethrown. When retryCount is nonzero, handleRetry is switched on first
 * and switched off in finally.
 */
package app.api

import app.net.log.logError
import app.rx.common.core.emitter.ObservableEmitter
import app.util.ext.handleRetry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * 异步请求
 */
suspend fun CoroutineScope.rxHttpRequest(
    requestParams: RequestBuilder,
    emitter: ObservableEmitter<DataResult?>
) {
    try {
        //启动重试机制
        if (requestParams.retryCount != 0) handleRetry(emitter, requestParams, true)
        //执行请求, a failed one again up to retryCount times
        var retriesLeft = requestParams.retryCount
        while (true) {
            try {
                requestParams.block(this)
                break
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // The decrement happens after the check: with retryCount 2 the checks see 2, 1,
                // then 0, so the third failure is thrown after three attempts in all.
                if (retriesLeft-- <= 0) throw e
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        logError("请求出错了,发出的requestCode是：${requestParams.url}", e)
        emitter.onError(e)
        requestParams.errorHandler?.invoke(e)
    } finally {
        //关闭重试机制
        if (requestParams.retryCount != 0) handleRetry(emitter, requestParams, false)
    }
}
