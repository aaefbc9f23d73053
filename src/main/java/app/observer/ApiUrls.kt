package app.observer

import android.view.View
import app.genres.GenresActivity
import app.reader.list.book.item.ThemeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** A tap on a genre tab: highlights it and loads the first page of its books. */
class ApiUrls(private val adapter: ThemeAdapter, private val activity: GenresActivity) : OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val previous = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(previous)
        adapter.notifyItemChanged(position)
        val category = adapter.data[position]
        activity.mViewModel.loadBooks(category.cid, category.type)
    }
}
