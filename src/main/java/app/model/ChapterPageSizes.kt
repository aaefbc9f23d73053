/*
 * Kotlin property accessors that forward to ChapterPages' two page-count getter methods.
 */
package app.model

// The page counts of ChapterPages in the property form its Kotlin readers use.
val ChapterPages.prevChapterPageSize: Int get() = getPrevChapterPageSize()
val ChapterPages.curChapterPageSize: Int get() = getCurChapterPageSize()
