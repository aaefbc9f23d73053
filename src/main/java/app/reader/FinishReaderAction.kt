/*
 * No-argument callback that finishes the host reading activity when invoked.
 */
package app.reader

import app.reader2.BookReadActivity

class FinishReaderAction(private val host: BookReadActivity) : () -> Unit {
    override fun invoke() {
        host.finish()
    }
}
