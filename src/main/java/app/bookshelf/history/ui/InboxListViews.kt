/*
 * Maps the views of fragment_message's binding, and MessageAdapter's click listener, to the names
 * the inbox list reads. It also gives NotificationItem the getter and setter functions the list
 * calls in place of property access.
 */
package app.bookshelf.history.ui

import androidx.recyclerview.widget.RecyclerView
import app.model.NotificationItem
import app.payment.ui.MessageAdapter
import app.ui.binding.CacheListBinding
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.shape.view.ShapeTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The inbox list's views under the names it reads (layout fragment_message). */
val CacheListBinding.recyclerView: RecyclerView get() = customRecyclerView
/**
 * The pull-to-refresh layout is the binding's customRefreshHeader view.
 */
val CacheListBinding.srlRefresh: SmartRefreshLayout get() = customRefreshHeader
/**
 * The two buttons are backed by the binding's selectAllView and button views respectively.
 */
val CacheListBinding.cancelButton: ShapeTextView get() = selectAllView
val CacheListBinding.confirmButton: ShapeTextView get() = button

/** The message rows' click listener. */
var MessageAdapter.itemClickListener: OnItemClickListener?
    get() = getOnItemClickListener()
    set(value) = setOnItemClickListener(value)

/** A message's cover and row type, in the getter and setter form the list calls. */
fun NotificationItem.getCover(): String? = cover
fun NotificationItem.setItemType(type: Int) {
    itemType = type
}
