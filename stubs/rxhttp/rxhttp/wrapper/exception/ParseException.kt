// Stand-in for RxHttp's ParseException: a response that the parser refused.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

/** A response the parser refused: [errorCode] is the envelope's code, the message its msg. */
class ParseException(val errorCode: String, message: String?, response: Response?) : IOException(message) {
    val requestUrl: String? = response?.request?.url?.toString()
    override fun getLocalizedMessage(): String = errorCode
    override fun toString(): String = "ParseException(code=$errorCode, msg=$message, url=$requestUrl)"
}
