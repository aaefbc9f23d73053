package app.model

/**
 * 搜索关键词
 */
data class SearchKeyword(
    val keyWord: String,
    val type: Int      // 类型
)
