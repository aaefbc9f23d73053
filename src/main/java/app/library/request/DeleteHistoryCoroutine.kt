/*
 * Posts the id list as JSON to the delete-history endpoint and suspends until the response
 * arrives.
 */
package app.library.request

import api.ApiUrls
import rxhttp.wrapper.param.wrapNS
import app.image.toJson as toJsonStr
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import java.util.ArrayList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun deleteHistoryCoroutine(
    idList: ArrayList<Int>,
    callback: () -> Unit
) {
    RxHttp.postJson(ApiUrls.deleteHistory)
        .addJsonElement("idList", idList.toJsonStr())
        .toAwait(wrapNS<Unit>(typeOf<Unit>().javaType))
        .await()

    // Reached only if the awaited request did not throw, so a failed delete never runs the
    // callback.
    callback()
}
