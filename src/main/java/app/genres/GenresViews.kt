/*
 * Extension properties that rename the genre page's binding views and read adapter state. The
 * genre tabs are ThemeAdapter's own data list, and listener reads and writes BaseQuickAdapter's
 * item click listener, so setting it replaces any earlier listener.
 */
package app.genres

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.model.BookCategory
import app.reader.list.book.item.ThemeAdapter
import app.ui.binding.RecyclerRefreshBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** The genre page's views under the names GenresActivity reads (layout activity_genres_books). */
val RecyclerRefreshBinding2.titleContainer: FrameLayout get() = contentFrame
/**
 * The close button is the binding's categoryImage view.
 */
val RecyclerRefreshBinding2.close: ImageView get() = categoryImage
val RecyclerRefreshBinding2.recyclerView1: RecyclerView get() = articleRecyclerView
val RecyclerRefreshBinding2.recyclerView2: RecyclerView get() = categoryRecyclerView

/** The genre tabs the adapter shows. */
val ThemeAdapter.categories: List<BookCategory> get() = data

/** The adapter's item click listener. */
var BaseQuickAdapter<*, *>.listener: OnItemClickListener?
    get() = getOnItemClickListener()
    set(value) = setOnItemClickListener(value)
