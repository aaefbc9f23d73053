/*
 * Tap handler that toggles a book in or out of the adapter's selection, redraws its row with a
 * "select" payload, then calls any selection listener.
 */
package app.bookshelf.ui

import android.view.View
import app.model.BookItem3
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemSelectClickListener(
    val adapter: BookshelfAdapter,
    val book: BookItem3,
    val holder: BaseViewHolder
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (adapter.selectedBooks.contains(book)) {
            adapter.selectedBooks.remove(book)
        } else {
            adapter.selectedBooks.add(book)
        }
        adapter.notifyItemChanged(holder.absoluteAdapterPosition, "select")
        adapter.onSelectionChange?.invoke()
    }

}
