package rxhttp.wrapper.param

import app.api.ResponseConverter
import app.net.encrypt.UrlEncryptor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.GsonUtil

/**
 * The request builder (RxHttp's generated class): get / postJson / postForm, then fields, then
 * toAwait. A URL without a scheme is taken on the app's API host, UrlEncryptor.baseUrl.
 */
class RxHttp private constructor(private val method: String, private val url: String, private val kind: Int) {
    private val queries = ArrayList<Pair<String, String>>()
    private val json = JsonObject()
    private val form = ArrayList<Pair<String, String>>()
    private val files = ArrayList<Pair<String, File>>()
    private val headers = ArrayList<Pair<String, String>>()
    private var tag: Any? = null

    companion object {
        private const val QUERY = 0
        private const val JSON = 1
        private const val FORM = 2

        @JvmStatic fun get(url: String, vararg formatArgs: Any?) = RxHttp("GET", format(url, formatArgs), QUERY)
        @JvmStatic fun postJson(url: String, vararg formatArgs: Any?) = RxHttp("POST", format(url, formatArgs), JSON)
        @JvmStatic fun postForm(url: String, vararg formatArgs: Any?) = RxHttp("POST", format(url, formatArgs), FORM)

        private fun format(url: String, args: Array<out Any?>) = if (args.isEmpty()) url else String.format(url, *args)
    }

    /** A field: in the query for a GET, in the JSON or form body for a POST; skipped when !isAdd. */
    @JvmOverloads
    fun add(key: String, value: Any?, isAdd: Boolean = true): RxHttp {
        if (!isAdd || value == null) return this
        when (kind) {
            QUERY -> queries.add(key to value.toString())
            JSON -> json.add(key, GsonUtil.toJsonTree(value))
            else -> form.add(key to value.toString())
        }
        return this
    }

    fun addQuery(key: String, value: Any?): RxHttp {
        if (value != null) queries.add(key to value.toString())
        return this
    }

    fun addAll(jsonObject: String): RxHttp {
        for ((k, v) in JsonParser.parseString(jsonObject).asJsonObject.entrySet()) {
            if (kind == JSON) json.add(k, v) else add(k, if (v.isJsonPrimitive) v.asString else v.toString())
        }
        return this
    }

    fun addAll(map: Map<String, *>): RxHttp {
        for ((k, v) in map) add(k, v)
        return this
    }

    fun addJsonElement(key: String, jsonElement: String): RxHttp {
        json.add(key, JsonParser.parseString(jsonElement))
        return this
    }

    fun addFile(key: String, file: File): RxHttp {
        files.add(key to file)
        return this
    }

    fun addHeader(key: String, value: String): RxHttp {
        headers.add(key to value)
        return this
    }

    fun tag(tag: Any?): RxHttp {
        this.tag = tag
        return this
    }

    fun buildRequest(): Request {
        RxHttpPlugins.onParamAssembly?.accept(this)
        val full = if (url.startsWith("http://") || url.startsWith("https://")) url
        else UrlEncryptor.baseUrl.trimEnd('/') + "/" + url.trimStart('/')
        val httpUrl = full.toHttpUrl().newBuilder()
        for ((k, v) in queries) httpUrl.addQueryParameter(k, v)
        val body: RequestBody? = when {
            method == "GET" -> null
            kind == JSON -> json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            files.isNotEmpty() -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                for ((k, v) in form) addFormDataPart(k, v)
                for ((k, f) in files) addFormDataPart(k, f.name, f.asRequestBody())
            }.build()
            else -> FormBody.Builder().apply { for ((k, v) in form) add(k, v) }.build()
        }
        val builder = Request.Builder().url(httpUrl.build()).method(method, body)
            .tag(IConverter::class.java, RxHttpPlugins.converter)
        for ((k, v) in headers) builder.addHeader(k, v)
        if (tag != null) builder.tag(Any::class.java, tag)
        return builder.build()
    }

    /** Sends through RxHttpPlugins' OkHttp client when awaited; [parser] reads the response. */
    fun <T> toAwait(parser: Parser<T>): Await<T> = Await {
        val request = buildRequest()
        withContext(Dispatchers.IO) {
            RxHttpPlugins.okClient.newCall(request).execute().use { parser.onParse(it) }
        }
    }
}

/** The app's envelope parser (@Parser(name = "NS")): app.api.ResponseConverter for [type]. */
@Suppress("UNCHECKED_CAST")
fun <T> wrapNS(type: Type): Parser<T> = ResponseConverter(type) as Parser<T>

inline fun <reified T> RxHttp.toAwaitNS(): Await<T> = toAwait(wrapNS<T>(rxhttp.wrapper.utils.javaTypeOf<T>()))

/** The app's "Response" parser is not in the sources; it reads the same envelope. */
inline fun <reified T> RxHttp.toAwaitResponse(): Await<T> = toAwaitNS<T>()
