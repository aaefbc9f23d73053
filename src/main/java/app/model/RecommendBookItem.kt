/*
 * A recommended-book entry; all fields are nullable with defaults, and both background colours are
 * var, settable after construction.
 */
package app.model

data class RecommendBookItem(
    val bookRecommendVO: BookDetail2? = BookDetail2(),
    val categoryName: String? = "",
    val cmd: String? = "",
    val cover: String? = "",
    val id: Int? = 0,
    val intro: String? = "",
    val rank: Any? = Any(),
    val title: String? = "",
    //色块相关
    var itemBgColor1: Int? = null,
    var itemBgColor2: Int? = null
)
