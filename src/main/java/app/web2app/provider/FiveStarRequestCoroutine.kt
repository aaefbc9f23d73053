/*
 * Posts a JSON request to the five-star done URL and suspends until the reply arrives.
 */
package app.web2app.provider

import api.ApiUrls
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp.postJson
import rxhttp.wrapper.param.wrapNS

@OptIn(ExperimentalStdlibApi::class)
suspend fun fiveStarRequestCoroutine() {
    postJson(ApiUrls.fiveStarDoneUrl).toAwait(wrapNS<Unit>(typeOf<Unit>().javaType)).await()
}
