/*
 * Binds the reading-history list. Each row shows the cover, the last-read date, the title, chapter
 * progress and a checkbox that is shown according to editMode. A tap either toggles the record in
 * selectedBooks and asks for a "select" partial rebind, or opens the reader at the record's
 * progress through ARouter. Selection survives recycling because every bind reads selectedBooks
 * again.
 */
package app.bookshelf.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.BaseBookAdapter
import app.image.getColor
import app.image.loadIcon
import app.image.loadImage
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.ext.click
import common.ext.visible as setGone
import com.dalvidor.stories.R
import app.model.BookRecord

/**
 * List of recently read books. In edit mode a tap toggles selection; otherwise a tap opens the
 * reader.
 */
class HistoryAdapter(@JvmField var editMode: Boolean = false) : BaseBookAdapter<BookRecord>(R.layout.item_book_recent) {

    /**
     * Records are matched with contains and remove, so BookRecord equality decides what counts as
     * the same entry. This adapter never clears the list itself.
     */
    @JvmField val selectedBooks = ArrayList<BookRecord>()
    @JvmField var onSelectionChange: (() -> Unit)? = null

    /**
     * For example, 3 records with 3 selected gives true, and 3 records with 2 selected gives
     * false.
     */
    fun isAllSelected(): Boolean {
        // Compares the counts only; an empty list never counts as all selected.
        return selectedBooks.size == data.size && data.isNotEmpty()
    }

    override fun convert(holder: BaseViewHolder, item: BookRecord) {
        holder.getView<ImageView>(R.id.item_book_search_cover_iv).loadImage(item.cover)
        holder.setText(R.id.item_book_read_date_tv, item.formatLastRead())
        holder.setText(R.id.item_book_read_title_tv, item.bookName)
        val span = holder.getView<TextView>(R.id.item_book_read_chapter_tv)
        // The first number comes from currentChapter() and the total from the chapter field, while
        // a tap opens the reader with the progress field.
        SpanUtils.with(span)
            .append(item.currentChapter().toString())
            .setForegroundColor(getColor(R.color.dialog_exit_setting_tv))
            .append("/" + item.chapter + " chapters")
            .setForegroundColor(getColor(R.color.remark))
            .create()

        val sel = holder.getView<ImageView>(R.id.epub_select)
        holder.getView<View>(R.id.epub_select).setGone(editMode)
        if (selectedBooks.contains(item)) {
            sel.loadIcon("library_checkbox_select")
        } else {
            sel.loadIcon("library_checkbox_unselect")
        }

        // This listener is replaced by the one set just below, so only the edit-mode-aware handler
        // stays on the row.
        holder.itemView.click {
            ARouter.getInstance().build("/read/bookRead")
                .withInt("bookId", item.bookId).withInt("chapter", item.progress)
                .navigation(context)
        }
        // editMode is read when the row is tapped, not when it was bound, so a change of mode
        // takes effect on the next tap even without a rebind.
        holder.itemView.click {
            if (editMode) {
                if (selectedBooks.contains(item)) {
                    selectedBooks.remove(item)
                } else {
                    selectedBooks.add(item)
                }
                // The "select" payload sends the rebind to the partial convert below, which only
                // redraws the checkbox. onSelectionChange then lets the owner refresh counts or
                // the select-all state.
                notifyItemChanged(holder.bindingAdapterPosition, "select")
                onSelectionChange?.invoke()
            } else {
                // Opens the reader at the saved progress as the chapter, using route
                // "/read/bookRead".
                ARouter.getInstance().build("/read/bookRead")
                    .withInt("bookId", item.bookId).withInt("chapter", item.progress)
                    .navigation(context)
            }
        }
    }

    /**
     * Only the first payload is looked at; any other value runs the full bind, which also sets the
     * row's listeners again.
     */
    override fun convert(holder: BaseViewHolder, item: BookRecord, payloads: List<Any>) {
        if (payloads.firstOrNull() == "select") {
            val sel = holder.getView<ImageView>(R.id.epub_select)
            if (selectedBooks.contains(item)) {
                sel.loadIcon("library_checkbox_select")
            } else {
                sel.loadIcon("library_checkbox_unselect")
            }
        } else {
            convert(holder, item)
        }
    }
}
