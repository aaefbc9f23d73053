/*
 * Shows the host's chapter dialog with the view model's current chapter list.
 */
package app.reader

import android.view.View
import app.reader2.BookInfoActivity

/**
 * Opens the book's chapter list; picking a chapter there opens the reader at it.
 */
class CatalogueClickListener(private val host: BookInfoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Before the list has loaded the value is null, and the tap does nothing.
        val chapters = host.mViewModel.chapters.value ?: return
        host.loadingDialog2.show(chapters)
    }
}
