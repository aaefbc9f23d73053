// Stand-in for RxHttp's converter types (IConverter, Consumer) and its Gson converter.
package rxhttp.wrapper.callback

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.ResponseBody

interface IConverter {
    fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T
}

fun interface Consumer<T> {
    fun accept(t: T)
}

/** The default converter: the body's JSON read by Gson into the type asked for. */
class GsonConverter(private val gson: Gson = Gson()) : IConverter {
    /**
     * needDecodeResult is ignored; RxHttp's converter first passes the body through its result
     * decoder.
     */
    override fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T =
        body.use { gson.fromJson<T>(it.charStream(), type) }
}
