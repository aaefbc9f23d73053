/*
 * Binds the bookshelf grid. Book cards show the cover, the title with an update badge, a recommend
 * icon, chapter progress and, in edit mode, a checkbox; the add tile posts on the event bus.
 * Selection lives in selectedBooks, and ItemSelectClickListener toggles it, receiving this
 * adapter, the book and the holder. A "select" payload redraws only the checkbox. editMode is read
 * when a row is bound, so a change of mode shows only after the rows are rebound. isAllSelected
 * compares the selection size with the number of book cards.
 */
package app.bookshelf.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import app.image.getColor
import app.image.loadIcon
import app.image.loadImage
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import common.ext.click
import common.ext.visible as setGone
import com.dalvidor.stories.R
import app.model.BookItem3
import app.model.ItemWrapper

/**
 * Grid adapter for the bookshelf: view type 2 is a book card, view type 3 is the trailing add
 * tile. selectedBooks holds the books ticked in edit mode.
 */
class BookshelfAdapter(@JvmField var editMode: Boolean = false) : BaseMultiItemQuickAdapter<ItemWrapper<*>, BaseViewHolder>() {
    /**
     * Membership is tested with contains, so BookItem3 equality decides whether a rebound book
     * shows as ticked.
     */
    @JvmField val selectedBooks = ArrayList<BookItem3>()
    @JvmField var onSelectionChange: (() -> Unit)? = null

    init {
        // An item's itemType must be 2 or 3 to pick one of these layouts, and bindItem binds only
        // those two types.
        addItemType(2, R.layout.book_item_scheme_list)
        addItemType(3, R.layout.book_item_scheme_add)
    }

    fun bindItem(holder: BaseViewHolder, item: ItemWrapper<*>) {
        // The view type is looked up from the item's position, so the item has to be in the
        // adapter's data already when this runs.
        when (getItemViewType(getItemPosition(item))) {
            2 -> {
                // This cast assumes every type-2 wrapper holds a BookItem3.
                val book = item.data as BookItem3

                holder.getView<ImageView>(R.id.book_item_scheme_cover_iv).loadImage(book.cover)
                // With hasUpdate the title becomes the update image, a space and the name.
                // Otherwise a plain string is set, which also replaces a span left by a recycled
                // row.
                if (book.hasUpdate) {
                    val textView = holder.getView<TextView>(R.id.book_item_scheme_title_tv)
                    SpanUtils.with(textView)
                        .appendImage(R.drawable.update)
                        .append(" " + book.bookName)
                        .create()
                } else {
                    holder.setText(R.id.book_item_scheme_title_tv, book.bookName)
                }

                val icon = holder.getView<ImageView>(R.id.book_item_scheme_mark_iv)
                // The icon image is loaded on every bind; only the setGone call below depends on
                // recommend.
                icon.loadIcon("recommend_icon")

                // recommend 0 passes false to setGone, while 1 and 2 pass true. Any other value
                // leaves the icon as the recycled view last had it.
                if (book.recommend == 0) {
                    icon.setGone(false)
                } else if (book.recommend == 1) {
                    icon.setGone(true)
                } else if (book.recommend == 2) {
                    icon.setGone(true)
                }

                val span = holder.getView<TextView>(R.id.item_book_read_chapter_tv)
                // Progress reads like "3/20 chapters": the current chapter in one colour, and the
                // slash with the total in the remark colour.
                SpanUtils.with(span)
                    .append(book.currentChapter().toString())
                    .setForegroundColor(getColor(R.color.dialog_exit_setting_tv))
                    .append("/" + book.chapterTotal + " chapters")
                    .setForegroundColor(getColor(R.color.remark))
                    .create()

                val selectIcon = holder.getView<ImageView>(R.id.epub_select)
                // editMode is passed straight to setGone, so the checkbox's visibility follows the
                // edit-mode flag.
                holder.getView<View>(R.id.epub_select).setGone(editMode)
                // Selection is checked again on each bind, so a recycled view shows this book's
                // state, not the one of the book it showed before.
                if (selectedBooks.contains(book)) {
                    selectIcon.loadIcon("library_checkbox_select")
                } else {
                    selectIcon.loadIcon("library_checkbox_unselect")
                }

                // Both listeners are set again on every bind, so they hold this row's book and
                // holder rather than a recycled row's.
                holder.getView<View>(R.id.epub_select).click(ItemSelectClickListener(this, book, holder))
                holder.itemView.click(BookItemClickListener(this, book, holder))
            }

            // The add tile carries no book; it only gets its icon and a click.
            3 -> {
                holder.getView<ImageView>(R.id.book_add_icon).loadIcon("library_add")
                // Posts 0 on "select_bottom_item" instead of opening a screen here, so a listener
                // on that bus key decides where the add tile leads.
                holder.itemView.click { LiveEventBus.get<Int>("select_bottom_item").post(0) }
            }
        }
    }

    /**
     * Only type-2 items are counted, so the add tile doesn't stop a full selection from matching.
     * The isNotEmpty check keeps a grid with no data from counting as all selected.
     */
    fun isAllSelected(): Boolean {
        // For example, 5 books plus the add tile with 5 selected gives true, and with 4 selected
        // gives false.
        return (selectedBooks.size == data.filter { (it as ItemWrapper<*>).itemType == 2 }.size) &&
            this.data.isNotEmpty()
    }

    override fun convert(holder: BaseViewHolder, item: ItemWrapper<*>) {
        bindItem(holder, item)
    }

    /**
     * The payload path skips the view-type check, so only book rows should be notified with
     * "select".
     */
    override fun convert(holder: BaseViewHolder, item: ItemWrapper<*>, payloads: List<Any>) {
        val w = item
        // A "select" payload only swaps the checkbox icon, so a selection toggle doesn't reload
        // the cover or rebuild the title and chapter spans.
        if (payloads.firstOrNull() == "select") {
            val book = w.data as BookItem3
            val select = holder.getView<ImageView>(R.id.epub_select)
            if (selectedBooks.contains(book)) {
                select.loadIcon("library_checkbox_select")
            } else {
                select.loadIcon("library_checkbox_unselect")
            }
        } else {
            bindItem(holder, w)
        }
    }
}
