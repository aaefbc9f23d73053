/*
 * Registers a request on a CoroutineDsl that calls recordReadTask with the stored page index,
 * ratio and page count.
 */
package app.book.background

import app.datastore.utils.CoroutineDsl

internal class ReadTaskStarter(
    private val pageIndex: Int, private val ratio: Float, private val pageCount: Int
) : (CoroutineDsl) -> Unit {
    override fun invoke(coroutineDsl: CoroutineDsl) {
        coroutineDsl.onRequest { recordReadTask(pageIndex, ratio, pageCount) }
    }
}
