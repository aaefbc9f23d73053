package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * All fields have defaults so the class can be built with no arguments; itemType defaults to 1 and
 * is read through MultiItemEntity.
 */
data class NotificationItem(
    var id: Int = 0,
    var userId: Long = 0,
    var notifyTitle: String = "",
    var notifyContent: String = "",
    var notifyTime: Long = 0,
    var link: String = "",
    var cover: String? = "",
    var pushMessageType: Int = 0,
    var hasRead: Boolean = false,
    var isSelected: Boolean = false,
    override var itemType: Int = 1
) : MultiItemEntity
