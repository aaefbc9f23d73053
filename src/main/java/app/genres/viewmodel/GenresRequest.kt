package app.genres.viewmodel

import kotlinx.coroutines.CoroutineScope
import rxhttp.toAwaitNS
import rxhttp.wrapper.param.RxHttp

/** A GET of [url] whose data is read as [T]. */
inline fun <reified T> CoroutineScope.request(url: String) = RxHttp.get(url).toAwaitNS<T>()
