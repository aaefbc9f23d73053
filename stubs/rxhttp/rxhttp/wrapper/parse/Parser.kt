// Stand-in for RxHttp's Parser: what reads a response into the type asked for.
package rxhttp.wrapper.parse

import okhttp3.Response

fun interface Parser<T> {
    fun onParse(response: Response): T
}
