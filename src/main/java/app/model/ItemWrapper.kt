/*
 * Pairs any value with a mutable item type as a MultiItemEntity for multi-type adapters.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ItemWrapper<T>(val data: T, override var itemType: Int) : MultiItemEntity
