/*
 * Shows book search results with a plain RecyclerView adapter that has one view type, inflated
 * through data binding. setData replaces the list and the keyword together and redraws every row.
 * Each bind sets the book on the binding, loads the cover, and highlights the first
 * case-insensitive keyword match in the title. It also attaches a click listener built from this
 * adapter and the row position.
 */
package app.reader.list.book.open

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.ext.setClickListener
import app.ui.binding.setBook
import app.ui.binding.ItemBindingBase
import app.image.getColor
import app.image.loadImage
import com.blankj.utilcode.util.SpanUtils
import app.model.BookshelfBook

class SearchResultAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Exposed as a plain field, so assigning it directly instead of calling setData does not
     * refresh the list.
     */
    @JvmField
    var books: List<BookshelfBook> = emptyList()
    var keyword: String = ""

    class BookViewHolder(val binding: ItemBindingBase) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int = books.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BookViewHolder.
        val viewHolder = holder as BookViewHolder
            val item = books[position]
            val keyword = keyword
            viewHolder.binding.setBook(item)
            loadImage(
                imageView = viewHolder.binding.coverImage,
                imageUrl = item.cover
            )
            // For example, keyword "sea" in "The Sea" gives index 4, so "The " uses the base
            // colour, "Sea" the highlight and "" the base colour. The default empty keyword
            // matches at 0 and highlights nothing.
            val index = item.bookName.indexOf(keyword, ignoreCase = true)
            if (index > -1) {
                // Highlight the matched part of the title
                SpanUtils.with(viewHolder.binding.titleText)
                    .append(if (index == 0) "" else item.bookName.substring(0, index))
                    .setForegroundColor(
                        getColor(2131034825)
                    )
                    .append(item.bookName.substring(index, index + keyword.length))
                    .setForegroundColor(
                        getColor(2131034900)
                    )
                    .append(item.bookName.substring(index + keyword.length))
                    .setForegroundColor(
                        getColor(2131034825)
                    )
                    .create()
            } else {
                viewHolder.binding.titleText.text = item.bookName
            }
            // The listener keeps the position from this bind. This stays current as long as the
            // list only changes through setData, which rebinds every row.
            viewHolder.binding.root.setClickListener(
                listener = BookOpenListener(
                    this,
                    position
                )
            )

    }

    /**
     * Passing false for attachToParent is required, because RecyclerView attaches the returned
     * view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = BookViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            2131493110,
            parent,
            false
        )
    )

    /**
     * The whole set is redrawn because a new keyword changes the highlighting of every title, even
     * when the books are the same.
     */
    fun setData(data: List<BookshelfBook>, keyword: String) {
        this.books = data
        this.keyword = keyword
        notifyDataSetChanged()
    }
}
