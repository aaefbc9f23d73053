package app.web2app.provider

import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.datastore.utils.CoroutineDsl
import app.net.encrypt.UrlEncryptor
import app.profile.provider.UserInfoProvider
import app.web2app.base.base.provider.ChapterPreviewErrorHandler
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitNS

/** The log files' folder (filesDir/log/log) and the zip's name: ChapterPreviewErrorHandler, as the log code names it. */
typealias LogPaths = ChapterPreviewErrorHandler

fun LogPaths.getZipFileName(): String = zipFileName

/** The OSS upload's completion callback, as the log upload names it. */
typealias UploadResultCallback = OssUploadCallback

/** Stores a boolean flag under [key]. */
fun SharedPrefsHelper.setEnable(key: String, value: Boolean) = putBoolean(key, value)

val UserInfoProvider.userId: Long get() = getUserId()

val Web2AppProvider.instance: Web2AppProvider get() = this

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

fun CoroutineDsl.launch(block: suspend CoroutineScope.() -> Unit) = onRequest(block)

fun CoroutineDsl.block(block: suspend CoroutineScope.() -> Unit) = onRequest(block)

var CoroutineDsl.jobAction: suspend CoroutineScope.() -> Unit
    get() = request
    set(value) { request = value }

var CoroutineDsl.errorHandler: ((Throwable) -> Unit)?
    get() = onError
    set(value) { onError = value }

var CoroutineDsl.error: ((Throwable) -> Unit)?
    get() = onError
    set(value) { onError = value }
