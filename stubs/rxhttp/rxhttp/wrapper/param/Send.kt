// Stand-in for what RxHttp's annotation processor generates: sending a request and the app's envelope parser.
package rxhttp.wrapper.param

import app.api.ResponseConverter
import java.lang.reflect.Type
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.parse.Parser

/**
 * Sends the request [build] makes when awaited, through RxHttpPlugins' OkHttp client; [parser] reads the response.
 * A cancelled await cancels its call, so a dropped request stops there (a download stops writing its file).
 */
fun <T> send(build: () -> Request, parser: Parser<T>): Await<T> = Await {
    val call = RxHttpPlugins.okClient.newCall(build())
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = continuation.resumeWith(Result.failure(e))
            override fun onResponse(call: Call, response: Response) =
                continuation.resumeWith(runCatching { response.use { parser.onParse(it) } })
        })
    }
}

/** The app's envelope parser (@Parser(name = "NS")): app.api.ResponseConverter for [type]. */
@Suppress("UNCHECKED_CAST")
fun <T> wrapNS(type: Type): Parser<T> = ResponseConverter(type) as Parser<T>

inline fun <reified T> RxHttp.toAwaitNS(): Await<T> = toAwait(wrapNS<T>(rxhttp.wrapper.utils.javaTypeOf<T>()))

/** The app's "Response" parser is not in the sources; it reads the same envelope. */
inline fun <reified T> RxHttp.toAwaitResponse(): Await<T> = toAwaitNS<T>()
