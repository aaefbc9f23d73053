package app.reader.fragment.observer

import app.net.NN
import kotlinx.coroutines.CoroutineScope
import rxhttp.toAwaitNS
import rxhttp.wrapper.param.RxHttp.postJson

/**
 * Reports the five-star task as done.
 */
internal val fiveStarDoneBlock: suspend CoroutineScope.() -> Unit = {
    postJson(NN.fiveStarDoneUrl).toAwaitNS<Unit>().await()
}
