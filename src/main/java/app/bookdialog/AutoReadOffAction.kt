/*
 * Turns auto-read off for the target's current book, then runs its optional exit callback.
 */
package app.bookdialog

import app.menu.PageRecyclerView

class AutoReadOffAction(val target: PageRecyclerView) : () -> Unit {
    override fun invoke() {
            target.setAutoReadEnabled(target.mBookId, false)
            target.exitAutoRead?.invoke()
    }
}
