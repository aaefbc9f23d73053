/*
 * Base for BRVAH item binders whose rows all inflate one fixed layout and are wrapped in a
 * data-binding holder, so subclasses only bind data. isHeaderShown gives false when the adapter
 * has no header layout, or when every child of the header is hidden.
 */
package app.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A row binder of one layout, whose rows are bound through their data binding. */
abstract class BaseItemBinder<T, VH : BaseViewHolder>(@LayoutRes private val layoutResId: Int) :
    com.chad.library.adapter.base.binder.BaseItemBinder<T, VH>() {

    /**
     * The holder built is always a BaseDataBindingHolder, so VH must be that type or a supertype
     * of it. Inflating with attachToRoot false leaves adding the row to the RecyclerView.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        BaseDataBindingHolder<ViewDataBinding>(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH

    /** Whether the list shows a header above its rows (a hidden header view counts as none). */
    fun isHeaderShown(): Boolean = adapter.headerLayout?.children?.any { it.visibility == View.VISIBLE } == true
}
