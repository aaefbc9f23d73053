/*
 * Click handler that closes the host activity, whatever view was clicked.
 */
package app.reader

import android.view.View
import app.reader2.BookInfoActivity2

class FinishOnClickAction(private val host: BookInfoActivity2) : (View) -> Unit {
    override fun invoke(v: View) {
        host.finish()
    }
}
