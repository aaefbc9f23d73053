/*
 * Converts text to and from Base64 for the server, plus small OkHttp and reflection helpers for
 * reading responses.
 */
package app.util.ext

import java.lang.reflect.Type
import java.util.Base64
import okhttp3.Response
import okhttp3.ResponseBody

/** A query or body as the server takes it: its UTF-8 bytes in URL-safe Base64, no padding. */
fun String.encodeQuery(): String =
    Base64.getUrlEncoder().withoutPadding().encodeToString(toByteArray(Charsets.UTF_8))

/** The inverse of the server's body encoding (Base64); null when the text is not Base64. */
fun String.decryptToBytes(): ByteArray? = try {
    // The MIME decoder skips characters outside the Base64 alphabet and accepts missing padding;
    // trim drops outer whitespace.
    Base64.getMimeDecoder().decode(trim())
} catch (e: IllegalArgumentException) {
    null
}

fun ByteArray.bytesToUtf8(): String = String(this, Charsets.UTF_8)

/**
 * A response without a body throws instead of returning null.
 */
fun Response.bodyOf(): ResponseBody = body ?: throw IllegalStateException("response without body")

fun ResponseBody.readBody(): ResponseBody = this

/** The boxed class for a primitive type, else the type itself. */
fun Type.boxType(): Type = if (this is Class<*> && isPrimitive) javaObjectType(this) else this

private fun javaObjectType(c: Class<*>): Class<*> = c.kotlin.javaObjectType
