/*
 * A base adapter for lists whose rows differ by type, exposing BRVAH's data, setList and header
 * check under shorter names.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list of several row types (BRVAH's multi-type adapter), each type registered with its layout
 * through addItemType.
 */
abstract class BaseMultiItemAdapter<T : MultiItemEntity> : BaseMultiItemQuickAdapter<T, BaseViewHolder>() {
    /** The rows shown. */
    val items: MutableList<T>
        get() = data

    /** Shows [list] in place of the current rows. */
    fun setItems(list: MutableList<T>) = setList(list)

    /**
     * True when a header layout has been added to the adapter.
     */
    fun hasHeader(): Boolean = hasHeaderLayout()
}
