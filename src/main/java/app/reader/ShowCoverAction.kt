/*
 * No-argument action that forwards to BookReadActivity.onStatusBarReady().
 */
package app.reader

import app.reader2.BookReadActivity

class ShowCoverAction(private val owner: BookReadActivity) : () -> Unit {
    override fun invoke() {
        owner.onStatusBarReady()
    }
}
