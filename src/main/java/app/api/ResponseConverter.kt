/*
 * Parses an HTTP response into a requested type by way of an ApiResponse envelope. It builds an
 * ApiResponse type around a String-based data type and hands it to the request's IConverter to
 * deserialize the body. Then it Gson-parses the envelope's data string into types[0]. Codes 0 and
 * 200 count as success, and null data gets a per-type fallback. Any other code, or data that is
 * still null, throws ParseException.
 */
package app.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.util.ext.bodyOf
import app.util.ext.boxType
import app.util.ext.readBody
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import app.model.ApiResponse
import okhttp3.Response
import okhttp3.ResponseBody
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.GsonUtil
import rxhttp.wrapper.utils.LogUtil
import rxhttp.Platform

class ResponseConverter(type: Type) : Parser<Any> {
    /**
     * Holds exactly one target type, and every lookup below uses types[0].
     */
    val types: Array<Type> = arrayOf(type)

    override fun onParse(response: Response): Any {
        // The body is read as ApiResponse<String>; its data is parsed into types[0] afterwards
        val boxedTypes = types.map { it.boxType() }.toTypedArray()
        val dataType: Type = ParameterizedTypeImpl(null, String::class.java, *boxedTypes)
        val typeArgs = arrayOf(dataType)
        var baseType: Type = typeArgs[typeArgs.size - 1].boxType()
        // typeArgs has one element, so this loop runs from -1 down to 0 and never executes,
        // leaving baseType as the boxed dataType.
        for (i in typeArgs.size - 2 downTo 0) {
            baseType = ParameterizedTypeImpl(typeArgs[i], baseType)
        }
        val responseType: Type = ParameterizedTypeImpl(ApiResponse::class.java, baseType)
        val body = response.bodyOf()
        LogUtil.log(response, null)
        val converted: Any?
        if (responseType === ResponseBody::class.java) {
            converted = try {
                body.readBody()
            } finally {
                body.close()
            }
        } else if (Platform.get().isAndroid && responseType === Bitmap::class.java) {
            converted = BitmapFactory.decodeStream(body.byteStream())
        } else {
            // Decryption stays on unless the request's data-decrypt header is exactly "false"; a
            // missing header gives null, which also counts as true.
            var decrypted : Boolean = "false" != response.request.header("data-decrypt")
            // The converter comes from the request tag keyed by IConverter; the !! throws
            // NullPointerException when none was attached.
            converted = response.request.tag(IConverter::class.java)!!
                .convert<Any>(body, responseType, decrypted)
        }
        val apiResponse = converted as ApiResponse<*>
        var code = apiResponse.code
        var data: Any? = null
        // For a String target the data string is returned as is; otherwise it is parsed as JSON
        // into types[0].
        if (code == 0 || code == 200) {
            if (types[0] == String::class.java) {
                data = apiResponse.data
            } else {
                var dataStr = apiResponse.data as String?
                try {
                    data = GsonUtil.fromJson(dataStr, types[0])
                } catch (e: Exception) {
                }
            }

            // Fallbacks are "" for String, a bare Any, Unit, false for primitive boolean, and an
            // empty ArrayList for parameterized List types, so a List<User> request with null data
            // returns an empty list. Other types stay null.
            if (data == null) {
                if (types[0] == String::class.java) {
                    data = ""
                } else if (types[0] == Any::class.java) {
                    data = Any()
                } else if (types[0] == Unit::class.java) {
                    data = Unit
                } else if (types[0] == Boolean::class.javaPrimitiveType) {
                    data = false
                } else if (types[0] is ParameterizedType) {
                    if ((types[0] as ParameterizedType).rawType == List::class.java) {
                        data = ArrayList<Any>()
                    }
                }
            }
        }

        // Code 500 with msg "x" would throw ParseException("500", "x", response).
        if ((code != 0 && code != 200) || data == null) {
            throw ParseException(code.toString(), apiResponse.msg, response)
        }
        return data
    }
}
