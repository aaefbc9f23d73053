package app.model

data class ChapterPages(
    var prevTxtChapter: MutableList<ChapterItem>? = null,
    var curTxtChapter: MutableList<ChapterItem>? = null,
    var nextTxtChapter: MutableList<ChapterItem>? = null,
    var allChapterSize: Int = 1,
    var curChapter: Int = 1

) {

    /**
     * A null list counts as zero pages, so a missing chapter never throws here.
     */
    val curChapterPageSize: Int
        get() = curTxtChapter?.size ?: 0

    val chapterPageSize: Int
        get() = curChapterPageSize + prevChapterPageSize + nextChapterPageSize

    val nextChapterPageSize: Int
        get() = nextTxtChapter?.size ?: 0

    val prevChapterPageSize: Int
        get() = prevTxtChapter?.size ?: 0

    fun isCurChapterNotEmpty() = curChapterPageSize > 0

    /**
     * 三个章节都不为空时
     */
    fun isNotNull(): Boolean {
        return prevTxtChapter != null && curTxtChapter != null && nextTxtChapter != null
    }

    /**
     * Equality ignores the page contents and allChapterSize: two instances with the same
     * curChapter and equal page counts per slot are equal even if the lists differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChapterPages) return false
        if (curChapter != other.curChapter) return false
        if (curChapterPageSize != other.curChapterPageSize) return false
        if (prevChapterPageSize != other.prevChapterPageSize) return false
        if (nextChapterPageSize != other.nextChapterPageSize) return false
        // This always holds once the three slot counts above match, since the total is their sum.
        return chapterPageSize == other.chapterPageSize
    }


    /**
     * Hashes the same fields equals compares, so equal objects hash alike; Int overflow simply
     * wraps.
     */
    override fun hashCode(): Int {
        var temp = (31 * curChapter + curChapterPageSize)
        temp = 31 * temp + prevChapterPageSize
        temp = 31 * temp + nextChapterPageSize
        temp = 31 * temp + chapterPageSize
        return temp
    }

    override fun toString(): String {
        return "QQ{" +
                "prevTxtChapter=" + prevTxtChapter +
                ", curTxtChapter=" + curTxtChapter +
                ", nextTxtChapter=" + nextTxtChapter +
                "} curChapter=" + curChapter
    }

}
