/*
 * No-argument action that finishes the owning BookReadActivity when invoked, for use as a plain
 * callback.
 */
package app.reader

import app.reader2.BookReadActivity

class FinishOwnerAction(private val owner: BookReadActivity) : () -> Unit {
    override fun invoke() {
        owner.finish()
    }
}
