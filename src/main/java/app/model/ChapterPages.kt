/*
 * Holds the page lists of the previous, current and next chapter around a chapter index, and
 * counts each missing list as zero pages. equals and hashCode look only at the chapter index and
 * these page counts, never the page contents, so two instances whose lists differ but have equal
 * sizes are equal.
 */
package app.model

data class ChapterPages(
    var prevTxtChapter: MutableList<ChapterItem>? = null,
    var curTxtChapter: MutableList<ChapterItem>? = null,
    var nextTxtChapter: MutableList<ChapterItem>? = null,
    var allChapterSize: Int = 1,
    var curChapter: Int = 1

) {

    fun getCurChapterPageSize(): Int {
        return curTxtChapter?.size ?: 0
    }

    /**
     * Sums the three counts; for example, 3 previous pages, 5 current pages and a null next list
     * give 8.
     */
    fun getChapterPageSize(): Int {
        return getCurChapterPageSize() + getPrevChapterPageSize() + getNextChapterPageSize()
    }

    fun getNextChapterPageSize(): Int {
        return nextTxtChapter?.size ?: 0
    }

    fun getPrevChapterPageSize(): Int {
        return prevTxtChapter?.size ?: 0
    }

    fun isCurChapterNotEmpty() = getCurChapterPageSize() > 0

    /**
     * 三个章节都不为空时
     */
    fun isNotNull(): Boolean {
        // True only when all three lists are set; an empty list still counts as present here.
        return prevTxtChapter != null && curTxtChapter != null && nextTxtChapter != null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChapterPages) return false
        if (curChapter != other.curChapter) return false
        if (getCurChapterPageSize() != other.getCurChapterPageSize()) return false
        if (getPrevChapterPageSize() != other.getPrevChapterPageSize()) return false
        if (getNextChapterPageSize() != other.getNextChapterPageSize()) return false
        return getChapterPageSize() == other.getChapterPageSize()
    }


    /**
     * Hashes the same values that equals compares, so equal instances get the same hash; Int
     * overflow just wraps.
     */
    override fun hashCode(): Int {
        var temp = (31 * curChapter + getCurChapterPageSize())
        temp = 31 * temp + getPrevChapterPageSize()
        temp = 31 * temp + getNextChapterPageSize()
        temp = 31 * temp + getChapterPageSize()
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
