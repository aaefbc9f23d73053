/*
 * Encodes request parameters on the way out by passing the URL query string, and for POST also the
 * body text, through encodeQuery. POST goes to handlePostBody and every other method goes to
 * handleGetRequest. Both are skipped when the tag is false or the URL contains
 * ApiUrls.UPLOAD_NC_IMG. A null result from a handler makes intercept send the original request,
 * and IOExceptions are rethrown so that network failures reach the caller.
 */
package app.api

import api.ApiUrls

import android.text.TextUtils
import app.ClickLogger.databinding.databinding.Logger
import app.util.ext.encodeQuery
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale

class EncodeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val method = originalRequest.method.lowercase(Locale.getDefault()).trim()
        val url = originalRequest.url.toString()
        // Only a Boolean false tag opts out of encoding; a null tag or any other tag is still
        // encoded.
        val encode = originalRequest.tag()
        if (encode == false ||
            url.contains(ApiUrls.UPLOAD_NC_IMG)
        ) {
            return chain.proceed(originalRequest)
        }
        var response: Response? = null
        try {
            //3、根据请求类型对URl参数、请求表单 body 参数加密
            response =
                if (method.equals("post", ignoreCase = true)) handlePostBody(chain) else handleGetRequest(
                    chain
                )
            //4、所有条件都没有成功就使用原生的url和方式走
            if (response == null) response = chain.proceed(originalRequest)
        } catch (e: Exception) {
            Logger.log("EncodeInterceptor request interceptor error = " + e.message)
            // Rethrowing IOException lets network failures reach the caller. Any other failure
            // falls back to sending the original request.
            if (e is IOException) throw e
            response = chain.proceed(originalRequest)
        }
        return response
    }

    fun handlePostBody(chain: Interceptor.Chain): Response? {
        try {
            var originalRequest = chain.request()
            //---------------------------------加密URL---------------------------------------------------------
            var newUrl = originalRequest.url.toString()
            try {
                if (newUrl.contains("?")) { //不含参数则无需加密
                    // Limit 0 drops trailing empty parts, so a URL ending in "?" yields a single
                    // element. split[1] then throws, and the catch below keeps the URL unchanged.
                    val split = Regex("\\?").split(newUrl, 0).toTypedArray()
                    val baseUrl = split[0] //基础url
                    val urlWuthParam = split[1] //url参数
                    if (!TextUtils.isEmpty(urlWuthParam)) { //若url不含参数则无需加密，若含有参数加密url
                        val encode = urlWuthParam.encodeQuery()
                        newUrl = "$baseUrl?$encode"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //---------------------------------加密 Post Body 参数---------------------------------------------------------
            val oldRequestBody = originalRequest.body
            // Without a body, only the URL is rewritten.
            if (oldRequestBody == null) {
                val requestBuilder = originalRequest.newBuilder()
                return chain.proceed(requestBuilder.url(newUrl).build())
            } else {
                try {
                    val contentType = oldRequestBody.contentType()
                    val requestBuffer = Buffer()
                    oldRequestBody.writeTo(requestBuffer)
                    val charset = StandardCharsets.UTF_8
                    // The whole body is buffered in memory and decoded as UTF-8. Trimming removes
                    // leading and trailing spaces and control characters.
                    val contentRawString = requestBuffer.readString(charset).trim { it <= ' ' }
                    // 这里修改表单中的值
                    if (!TextUtils.isEmpty(contentRawString)) {
                        /*加密后参数*/
                        val encodeQuery = contentRawString.encodeQuery()
                        // The encoded body keeps the original content type, and post() sends it
                        // with the POST method.
                        val requestBody =
                            encodeQuery.toRequestBody(contentType)
                        originalRequest = originalRequest.newBuilder().post(requestBody).url(newUrl)
                            .build()
                    } else {
                        // An empty body is left as it is; only the URL changes.
                        val requestBuilder = originalRequest.newBuilder()
                        requestBuilder.url(newUrl)
                        originalRequest = requestBuilder.build()
                    }
                } catch (e: Exception) {
                    // If reading or encoding the body fails, the body stays unchanged but the
                    // rewritten URL is still used.
                    e.printStackTrace()
                    val requestBuilder = originalRequest.newBuilder()
                    requestBuilder.url(newUrl)
                    originalRequest = requestBuilder.build()
                }
                return chain.proceed(originalRequest)
            }
        } catch (e: Exception) {
            // Any other failure returns null, which makes intercept proceed with the original
            // request.
            if (e is IOException) throw e
            e.printStackTrace()
        }
        return null
    }

    /**
     * Get 请求
     */
    fun handleGetRequest(chain: Interceptor.Chain): Response? {
        // Also handles PUT, DELETE and any other non-POST method; the body is never touched here.
        val originalRequest = chain.request()
        try {
            var newUrl = originalRequest.url.toString()
            if (newUrl.contains("?")) { //不含参数则无需加密
                val split =
                    Regex("\\?").split(newUrl, 0).toTypedArray()
                val baseUrl = split[0] //基础url
                val urlWuthParam = split[1] //url参数
                if (!TextUtils.isEmpty(urlWuthParam)) { //若url不含参数则无需加密，若含有参数加密url
                    val encode = urlWuthParam.encodeQuery()
                    newUrl = "$baseUrl?$encode"
                    val builder = originalRequest.newBuilder()
                    return chain.proceed(builder.url(newUrl).build())
                }
            }
            // With no query string, the request goes out unchanged.
            return chain.proceed(originalRequest)
        } catch (e: Exception) {
            if (e is IOException) throw e
            // Any other failure here sends the original request unchanged.
            return chain.proceed(originalRequest)
        }
    }
}
