/*
 * No-argument callback that simply finishes the host book info activity.
 */
package app.reader

import app.reader2.BookInfoActivity2

class FinishPageAction(private val host: BookInfoActivity2) : () -> Unit {
    override fun invoke() {
        host.finish()
    }
}
