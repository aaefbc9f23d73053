/*
 * Ignores the received number and shows the host's welfare task dialog.
 */
package app.reader

import app.reader2.BookReadActivity

class ChapterRefreshAction(private val host: BookReadActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        host.showWelfareTaskDialog()
    }
}
