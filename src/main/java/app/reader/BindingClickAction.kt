/*
 * Click handler that toggles the host's description view, whatever view was clicked.
 */
package app.reader

import android.view.View
import app.reader2.BookInfoActivity

class BindingClickAction(private val host: BookInfoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        host.mBinding.descriptionView.toggle()
    }
}
