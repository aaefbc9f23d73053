// Stand-in for RxHttp (its Kotlin extensions): the await, class and download forms of a request.
package rxhttp

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.wrapNS
import rxhttp.wrapper.utils.javaTypeOf

/** Every API response is the server's envelope, so these parse with the app's envelope parser. */
inline fun <reified T> RxHttp.toAwait(): Await<T> = toAwait(wrapNS<T>(javaTypeOf<T>()))

inline fun <reified T> RxHttp.toAwaitNS(): Await<T> = toAwait<T>()

/**
 * In RxHttp, toClass<T>() reads the body straight into T; here it also goes through the envelope
 * parser, as toAwait and toAwaitNS do.
 */
inline fun <reified T> RxHttp.toClass(): Await<T> = toAwait<T>()

suspend inline fun <reified T> RxHttp.await(): T = toAwait<T>().await()

/** Saves the body at [destPath] and gives the path. */
fun RxHttp.toDownload(destPath: String): Await<String> = toAwait { response ->
    val file = File(destPath)
    file.parentFile?.mkdirs()
    response.body!!.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    destPath
}

/** Sends again, up to [times] more times, while [test] accepts the failure. */
fun <T> Await<T>.retry(times: Long = Long.MAX_VALUE, period: Long = 0, test: (Throwable) -> Boolean = { true }) =
    Await {
        var left = times
        while (true) {
            try {
                return@Await await()
            } catch (e: Throwable) {
                if (left-- <= 0 || !test(e)) throw e
                if (period > 0) delay(period)
            }
        }
        @Suppress("UNREACHABLE_CODE") throw IllegalStateException()
    }

fun <T> Await<T>.async(scope: CoroutineScope): Deferred<T> = scope.async { await() }

suspend fun <T> Await<T>.awaitResult(): Result<T> = runCatching { await() }

suspend inline fun <reified T> RxHttp.awaitResult(): Result<T> = toAwait<T>().awaitResult()
