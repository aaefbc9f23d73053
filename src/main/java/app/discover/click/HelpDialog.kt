/*
 * An adapter that binds each BookCategory to item_book_category, putting its name into the text
 * view and handing a debounced click to GenresClickListener.
 */
package app.discover.click

import app.common.ext.setDebouncedClick as throttleClick
import app.model.BookCategory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvidor.stories.R

/**
 * The home page's genre tiles: each shows its genre's name and opens the genres screen on it.
 */
class HelpDialog : BaseQuickAdapter<BookCategory, BaseViewHolder>(R.layout.item_book_category) {
    override fun convert(holder: BaseViewHolder, item: BookCategory) {
        holder.setText(R.id.text, item.name)
        // The listener is given the tile's category and this adapter.
        holder.itemView.throttleClick(listener = GenresClickListener(item, this))
    }
}
