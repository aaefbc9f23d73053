/*
 * Loads today's reading stats into ReadTaskManager and starts a ReadTaskLauncher DSL on the IO
 * dispatcher with today's read time. It then fetches the reading total and shows a tip for each
 * threshold passed. ReadTimeInitCoroutine wraps this as a suspend block run in a caller's scope,
 * and the private Coroutine helper gives each run its own Mutex and MainScope.
 */
package app.book.background

import app.analytics.ReadTimeTipper
import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext
import app.api.ApiRepository
import com.dalvidor.stories.R

private suspend fun CoroutineScope.readTimeInitCoroutine(forceRefresh: Boolean) {
    ReadTaskManager.dailyReadStats = ApiRepository.statistic()
    "initTodayReadTime: 获取今天阅读时长 ${ReadTaskManager.dailyReadStats}"
    // dailyReadStats is read back with !!, so a null from statistic() throws here, before any tip
    // is shown.
    Coroutine(
        coroutineDslClass = ReadTaskLauncher(
            ReadTaskManager.dailyReadStats!!.todayReadTime,
            forceRefresh
        ),
        context = Dispatchers.IO
    )
    val readTotal = ApiRepository.readingTotals().readTotal
    "trackReadTimeOrListenTime: $readTotal"
    // The limits are 600, 1800, 3600 and 7200, checked separately, so a total of 4000 shows the
    // 10, 30 and 60 minute tips, while exactly 600 shows none.
    if (readTotal > 1 * 60 * 10) {
        ReadTimeTipper.showTip(R.string.track_key_analytics_function_time_10min)
    }
    if (readTotal > 1 * 60 * 30) {
        ReadTimeTipper.showTip(R.string.track_key_analytics_function_time_30min)
    }
    if (readTotal > 1 * 60 * 60) {
        ReadTimeTipper.showTip(R.string.track_key_analytics_function_time_60min)
    }
    if (readTotal > 1 * 60 * 60 * 2) {
        ReadTimeTipper.showTip(R.string.track_key_analytics_function_time_120min)
    }
}

/** The block that runs [readTimeInitCoroutine] (ReadTimeTracker.initTodayReadTime). */
class ReadTimeInitCoroutine(private val forceRefresh: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.readTimeInitCoroutine(forceRefresh)
}

/** Runs a request's DSL (coroutineDslClass) on [context], a lock and scope of its own. */
private fun Coroutine(coroutineDslClass: (CoroutineDsl) -> Unit, context: CoroutineContext) =
    Coroutine(false, Mutex(), MainScope(), context, CoroutineDsl().apply(coroutineDslClass))
