/*
 * Represents one home-page section in a multi-type list, carrying one column, a set of columns, or
 * a mutable book list, and exposing its itemType for the list's view selection.
 */
package app.model

import java.util.HashSet

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 首页：某一板块的数据
 */
data class HomeColumnItem(
    val id: Int,
    override val itemType: Int,
    var columnInfo: HomepageResponse.Column? = null,
    val columnInfos: HashSet<HomepageResponse.Column>? = null,
    // 书籍数据
    var bannerList: MutableList<RecommendBookItem>? = null
) : MultiItemEntity {

    /**
     * These are candidate itemType values; all eight are distinct, so each can select its own view
     * type.
     */
    companion object {
        const val ITEM_TYPE_BANNER = 99
        const val ITEM_TYPE_BANNER2 = 98
        const val ITEM_TYPE_GENRES = 97
        const val ITEM_TYPE_3 = 3
        const val ITEM_TYPE_5 = 5
        const val ITEM_TYPE_6 = 6
        const val ITEM_TYPE_7 = 7
        const val ITEM_TYPE_8 = 8
    }
}
