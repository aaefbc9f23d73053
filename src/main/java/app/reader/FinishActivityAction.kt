/*
 * No-argument action that finishes the given BookInfoActivity3 when invoked, for use as a plain
 * callback.
 */
package app.reader

import app.reader2.BookInfoActivity3

class FinishActivityAction(private val activity: BookInfoActivity3) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
