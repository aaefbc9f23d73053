package app.reader.fragment.observer

import api.ApiUrls
import kotlinx.coroutines.CoroutineScope
import rxhttp.toAwaitNS
import rxhttp.wrapper.param.RxHttp.postJson

/**
 * Reports the five-star task as done.
 */
internal val fiveStarDoneBlock: suspend CoroutineScope.() -> Unit = {
    postJson(ApiUrls.fiveStarDoneUrl).toAwaitNS<Unit>().await()
}
