/*
 * Describes one chapter as a list entry: its position, title, text lines, reading progress, layout
 * height and the bonus, coin or pass-card amounts it needs. The type field is also the
 * MultiItemEntity item type, which a multi-type adapter uses to choose a layout. getContent joins
 * the lines into one string.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ChapterItem(

        var position : Int = 0,
        var bookId : Int = 0,
        var chapter : Int = 0,
        var title : String? = null,
        var isFirst : Boolean = false,
        var isLast : Boolean = false,
        var titleLines : Int = 0,
        var lines : List<TextLine>? = null,
        var progress : String? = null,
        var percent : Float = 0f,
        var height : Int = 0,
        var type : Int = 0,
        var isInAds : Boolean = false,
        var needBonus : Int = 0,
        var needCoin : Int = 0,
        var needPassCard : Int = 0,
        var previewContent : String? = null,//试读内容
        var onlyCoin : Boolean = false,
        var discount : Boolean = false,
        var showOriginalPrice : Int = 0
): MultiItemEntity {
    /**
     * The getter reads type on each call, so changing type also changes the item type the adapter
     * sees.
     */
    override val itemType: Int
        get() = type

    fun getContent(): String {
        // When lines is null or empty, an empty string comes back and no builder is made.
        if (lines == null || lines!!.isEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        // Each text is followed by one space, so lines "a" and "b" give "a b " with a trailing
        // space.
        lines?.forEach { line ->
            builder.append(line.text).append(" ")
        }
        return builder.toString()
    }

    // Only the layout and pricing counters are listed; lines and preview data are left out.
    override fun toString(): String {
        return "QT(position=$position, bookId=$bookId, chapter=$chapter, title=$title, isFirst=$isFirst, " +
                "isLast=$isLast, titleLines=$titleLines, progress=$progress, percent=$percent, height=$height, " +
                "type=$type, isInAds=$isInAds, needBonus=$needBonus, needCoin=$needCoin, " +
                "needPassCard=$needPassCard, itemType=$itemType)"
    }

}
