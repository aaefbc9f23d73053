/*
 * Click listener that finishes BookInfoActivity3, whichever view was clicked.
 */
package app.reader

import android.view.View
import app.reader2.BookInfoActivity3

internal class FinishOnClick(val activity: BookInfoActivity3) : Function1<View,Unit> {

    override fun invoke(it: View) {
        activity.finish()
    }
}
