/*
 * Models a homepage payload made of top banners, a list of columns and the homepage name choices.
 * Each Column carries its own banners, books, genres and topics. Its mutable lists can be replaced
 * after parsing without changing its equality or hash.
 */
package app.model

import androidx.annotation.Keep

@Keep
data class HomepageResponse(
    val banners: MutableList<RecommendBookItem> = mutableListOf(),
    val columnList: MutableList<Column> = mutableListOf(),
    val homepageName: String? = "",
    val homepageNameList: MutableList<HomepageName>? = mutableListOf(),
) {

    data class HomepageName(
        val homepageCode: Int? = null,
        val homepageName: String? = null,
    )

    data class Column(
        var banners: MutableList<RecommendBookItem>? = mutableListOf(),
        var bookInfoItems: MutableList<BookSummary>? = mutableListOf(),
        val columnType: Int? = 0,
        val completed: Any? = Any(),
        var genresList: MutableList<BookCategory>? = mutableListOf(),
        val homepageCode: Int = 0,
        val lastRead: Any? = Any(),
        val layoutType: Int?= 0,
        val mayYouLike: Any? = Any(),
        val name: String? = "",
        val offset: Float? = 0f,
        val placeCode: Int = -1,
        val ruleCode: Any? = Any(),
        val topicList: List<BookCard>? = emptyList(),
    ) {
        // Columns are identified by name and placement only
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Column) return false

            if (name != other.name) return false
            if (placeCode != other.placeCode) return false

            return true
        }

        override fun hashCode(): Int {
            // Only name and placeCode feed the hash, matching equals, so equal columns always hash
            // alike; for example, a null name with placeCode 3 gives 31*0+3 = 3.
            var result = name?.hashCode() ?: 0
            result = 31 * result + placeCode
            return result
        }
    }
}
