/*
 * Each alias or extension here forwards to one existing call under the name a provider uses, and
 * keeps no state of its own. The CoroutineDsl properties are no different, except that they read
 * and write the dsl's request and onError fields directly instead of going through onRequest.
 */
package app.web2app.provider

import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import android.net.Uri
import app.ClickLogger.databinding.databinding.DateFormats
import app.datastore.utils.CoroutineDsl
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils
import app.util.ActivityTracker
import com.blankj.utilcode.util.EncryptUtils
import app.net.encrypt.UrlEncryptor
import app.web2app.base.base.provider.ChapterPreviewErrorHandler
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitNS

/** The log files' folder (filesDir/log/log) and the zip's name: ChapterPreviewErrorHandler, as the log code names it. */
typealias LogPaths = ChapterPreviewErrorHandler

/**
 * The name is the handler's zipFileName, read afresh on each call.
 */
fun LogPaths.getZipFileName(): String = zipFileName

/** The OSS upload's completion callback, as the log upload names it. */
typealias UploadResultCallback = OssUploadCallback

/**
 * [data] encrypted ([isEncrypt]) or decrypted with [key] and [iv] by [transformation] (blankj
 * EncryptUtils); [algorithm] names the key's kind, AES.
 */
fun ActivityTracker.aesCrypt(data: ByteArray, key: ByteArray, algorithm: String, transformation: String, iv: ByteArray, isEncrypt: Boolean): ByteArray? =
    if (isEncrypt) EncryptUtils.encryptAES(data, key, transformation, iv) else EncryptUtils.decryptAES(data, key, transformation, iv)

/** A link's query parameters by name. */
object UriParamsHelper {
    // A name absent from the link maps to null, and a name repeated in the query gives only its
    // first value (Uri.getQueryParameter).
    fun getParams(uri: Uri, names: Set<String>): Map<String, String?> = names.associateWith { uri.getQueryParameter(it) }
}

// The landing-page step's parameter strings: each part appended in order.
fun StringUtils.appendParams(builder: StringBuilder, vararg parts: Any?) {
    // Each part goes through StringBuilder.append(Any?), so a null part is written as the text
    // null.
    parts.forEach { builder.append(it) }
}

/**
 * Starts a new builder holding the parts; e.g. startParams("a=", 1), then finishParams(b, "&b=",
 * 2), gives a=1&b=2.
 */
fun StringUtils.startParams(vararg parts: Any?): StringBuilder = StringBuilder().also { appendParams(it, *parts) }

/**
 * Appends to the caller's own builder, so the builder keeps the added parts after the text is
 * taken.
 */
fun StringUtils.finishParams(builder: StringBuilder, vararg parts: Any?): String = builder.also { appendParams(it, *parts) }.toString()

/** The per-thread date formats, as the behaviour reports name them. */
val DateFormats.threadLocal: DateFormats get() = this

/** Stores a boolean flag under [key]. */
fun SharedPrefsHelper.setEnable(key: String, value: Boolean) = putBoolean(key, value)

/** An error handler held as a value, under the INSTANCE name its callers read it by. */
val ((Throwable) -> Unit).INSTANCE: (Throwable) -> Unit get() = this

/** Posts [json] as the body to this URL; awaiting it gives the server's reply. */
fun String.postJson(json: String): Await<Unit> = RxHttp.postJson(this).addAll(json).toAwaitNS<Unit>()

/** The landing-page step (web2AppInitCoroutine) as a CoroutineDsl request block. */
fun Web2AppInitCoroutine(): suspend CoroutineScope.() -> Unit = { web2AppInitCoroutine() }

/** [url] on the API host the setting names (stories.api.host, UrlEncryptor.baseUrl): its path kept. */
fun onApiHost(url: String): String = UrlEncryptor.baseUrl.trimEnd('/') + URI(url).path

// The CoroutineDsl members under the names these providers give them.
fun CoroutineDsl.addBlock(block: suspend CoroutineScope.() -> Unit) = onRequest(block)

/**
 * launch and block forward to the same onRequest as addBlock; they differ only in name.
 */
fun CoroutineDsl.launch(block: suspend CoroutineScope.() -> Unit) = onRequest(block)

fun CoroutineDsl.block(block: suspend CoroutineScope.() -> Unit) = onRequest(block)

/**
 * Reads and writes the dsl's request directly, while addBlock goes through onRequest.
 */
var CoroutineDsl.jobAction: suspend CoroutineScope.() -> Unit
    get() = request
    set(value) { request = value }

/**
 * errorHandler and error are one onError slot: setting either replaces what the other returns, and
 * null clears both.
 */
var CoroutineDsl.errorHandler: ((Throwable) -> Unit)?
    get() = onError
    set(value) { onError = value }

var CoroutineDsl.error: ((Throwable) -> Unit)?
    get() = onError
    set(value) { onError = value }
