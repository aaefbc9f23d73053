// Stand-in for RxHttp's utilities: the Java type of a Kotlin type, the response log, Gson.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Response
import rxhttp.RxHttpPlugins

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> javaTypeOf(): Type = typeOf<T>().javaType

object LogUtil {
    @JvmStatic
    fun log(response: Response, body: String?) {
        if (RxHttpPlugins.debug) println("RxHttp <-- ${response.code} ${response.request.url} ${body ?: ""}")
    }
}

object GsonUtil {
    private val gson = Gson()
    @JvmStatic fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson<T>(json, type)
    @JvmStatic fun toJson(value: Any?): String = gson.toJson(value)
    @JvmStatic fun toJsonTree(value: Any?) = gson.toJsonTree(value)
}
