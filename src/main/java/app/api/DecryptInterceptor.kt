/*
 * Rewrites response bodies in an OkHttp chain. It proceeds with the request and reads the whole
 * body as text. That text is then either re-wrapped unchanged or replaced by its decrypted UTF-8
 * form. Tagged requests, upload-image URLs and missing or empty bodies skip this.
 */
package app.api

import android.text.TextUtils
import app.ClickLogger.databinding.databinding.Logger
import app.util.ext.bytesToUtf8
import app.util.ext.decryptToBytes
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DecryptInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val originResponse = chain.proceed(originRequest)
        val originBody = originResponse.body
        val requestUrl = originRequest.url.toString()
        // tag() returns the request's untyped tag. Only a Boolean false matches the check below;
        // null or any other tag goes on to decryption.
        var isReadFile : Any?= originRequest.tag()
        // Requests tagged false and uploaded image urls are passed through without decryption
        if (isReadFile == false || requestUrl.contains("storage/upload/ncImg")) {
            return originResponse
        }
        if (originBody == null) {
            Logger.log("NF responseBody == null")
            return originResponse
        }
        val mediaType = originBody.contentType()
        // string() reads and consumes the original body, so the rebuilt responses below attach new
        // bodies made from this text with the same media type.
        val newStr = originBody.string()
        if (TextUtils.isEmpty(newStr)) {
            Logger.log("NF responseContent == null")
            return originResponse
        }
        //已解密后的数据，不再解密
        if (newStr.contains("data") || newStr.contains("code") || newStr.contains("msg")) {
            Logger.log("NF responseContent == $newStr")
            return originResponse.newBuilder().body(
                newStr.toResponseBody(mediaType),
            ).build()
        }

        // If decryption throws or returns null, the body becomes an empty string rather than the
        // original text.
        var jiemiStr = ""
        try {
            val decryptToBytes = newStr.decryptToBytes()
            jiemiStr = if (decryptToBytes == null) "" else decryptToBytes.bytesToUtf8()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return originResponse.newBuilder().body(jiemiStr.toResponseBody(mediaType)).build()
    }
}
