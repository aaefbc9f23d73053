package app.book.background

import app.datastore.utils.CoroutineDsl
import kotlinx.coroutines.CoroutineScope

/**
 * 查询书籍是否可以奖励解锁的 task 函数
 */
class QueryBonusUnlockLaunchBlock(val it: () -> Unit) :
    (CoroutineDsl) -> Unit {
    override fun invoke(dsl: CoroutineDsl) {
        // Installs a BackgroundListLoader and a BookBackgroundListTask that receives the callback
        // `it`.
        dsl.setLoader(BackgroundListLoader())
        dsl.setTask(BookBackgroundListTask(it))
    }
}

/** The style list's load (QueryBonusUnlockLaunchBlock's loader): the server's background images join the list. */
fun BackgroundListLoader(): suspend CoroutineScope.() -> Unit = { BackgroundListLoader.load() }

/** Its task: [bookBackgroundListTask] with the callback, on the main thread. */
fun BookBackgroundListTask(callback: () -> Unit): suspend CoroutineScope.() -> Unit = { bookBackgroundListTask(callback) }

/** The dsl's request is the loader ... */
fun CoroutineDsl.setLoader(loader: suspend CoroutineScope.() -> Unit) = onRequest(loader)

/** ... and the task runs after it, when it succeeded. */
fun CoroutineDsl.setTask(task: suspend CoroutineScope.() -> Unit) {
    val load = request
    onRequest {
        load()
        task()
    }
}
