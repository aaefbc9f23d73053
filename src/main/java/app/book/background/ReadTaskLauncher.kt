/*
 * Registers a request on a CoroutineDsl that checks readTime against a snapshot of
 * ReadTimeTracker.listeners. For each unfinished task whose needTime has been reached, it starts
 * UpTimeTaskStart(qd).doTask() on Dispatchers.IO, with AutoUnlockSuspend handling errors. It also
 * sets ReadTimeTracker.pendingBookId, which decides which toast is shown.
 */
package app.book.background

import app.image.showToast as toast
import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

internal class ReadTaskLauncher(
    private val readTime: Int, private val reportDone: Boolean
) : (CoroutineDsl) -> Unit {
    override fun invoke(coroutineDsl: CoroutineDsl) {
        coroutineDsl.launch {
            // The copy keeps the loop's indices valid even if listeners changes while tasks are
            // being started.
            val downTimeList = CopyOnWriteArrayList(ReadTimeTracker.listeners)
            ReadTimeTracker.pendingBookId = -1
            // walked from the end, so the first task still needing more time ends up as the pending one
            for (index in downTimeList.indices.reversed()) {
                val qd = downTimeList[index]
                // Example: with readTime 30 and needTimes 20, 60 and 90, pendingBookId ends at 1.
                if (readTime < qd.needTime) {
                    ReadTimeTracker.pendingBookId = index
                }
                if (!qd.done && readTime >= qd.needTime) {
                    "checkReadDoneState: 当前任务完成去上报$qd"
                    val mutex = Mutex()
                    val scope = MainScope()
                    // Each due task gets its own Mutex, MainScope and DSL, so no lock is shared
                    // between tasks.
                    val taskDsl = CoroutineDsl()
                    taskDsl.launch { UpTimeTaskStart(qd).doTask() }
                    taskDsl.onError = AutoUnlockSuspend
                    Coroutine(false, mutex, scope, Dispatchers.IO, taskDsl)
                }
            }
            val pendingId = ReadTimeTracker.pendingBookId
            // The value stays -1 when no task still needs more time, and also when listeners is
            // empty.
            if (pendingId == -1) {
                "没有正在执行的阅读任务".toast()
                withContext(Dispatchers.Main) { null }
            } else {
                "当前正在执行的阅读任务:${downTimeList[pendingId]}".toast()
            }
        }
    }
}

/** A DSL's request, as the read-time check names it (onRequest). */
private fun CoroutineDsl.launch(block: suspend CoroutineScope.() -> Unit) = onRequest(block)
