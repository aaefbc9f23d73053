/*
 * Checks how PageLoader splits a chapter file into pages, and how UnlockErrorHandler treats the
 * server's unlock error codes. Native graphics mode lets real font metrics drive the line layout.
 * The pages helper writes one 40-word paragraph as the chapter's file, fixes the page at 320 by
 * 200 pixels and asks PageLoader for the chapter; the pagination test then measures each page's
 * lines against the secondary paint's line height. PageLoader's page size is shared state, so
 * every call of pages sets it before loadPages runs.
 */
package app.book.background

import app.bookinfo.viewmodel.UnlockErrorHandler
import app.model.BookDetail
import app.model.ChapterUnlock
import app.novel.reader.read.viewmodel.BookReadViewModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import rxhttp.wrapper.exception.ParseException
import stories.read.cache.download.BookDownloadManager
import java.io.File

/** The rules the reader rests on: pagination at a page's and a chapter's end, and the unlock error codes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderRulesTest {
    /**
     * One paragraph of 40 words, word1 to word40, long enough to spill over more than one 320 by
     * 200 page.
     */
    private val paragraph = (1..40).joinToString(" ") { "word$it" }

    private fun pages(chapter: Int): List<app.model.ChapterItem> {
        val unlock = ChapterUnlock(bookId = 9, chapter = chapter, name = "Chapter $chapter", isFree = true)
        // mkdirs does nothing when the directory already exists, so calling it for each chapter is
        // harmless.
        File(BookDownloadManager.booksEncryptDir).mkdirs()
        File(BookDownloadManager.booksEncryptDir, BookDownloadManager.chapterFileName(unlock.name, "9", chapter)).writeText(paragraph)
        // The small page forces the paragraph onto at least two text pages.
        PageLoader.pageWidth = 320
        PageLoader.pageHeight = 200
        return PageLoader.loadPages(9, unlock, true)
    }

    /** A page ends where the next line would pass its bottom; the chapter ends on its last page, with chapter 1's title page first. */
    @Test fun paginationAtAPageAndAChapterEnd() {
        val pages = pages(1)
        // The asserts here treat type 2 as the title page, type 0 as a text page and type 1 as a
        // locked page.
        assertEquals(2, pages[0].type)
        val text = pages.drop(1)
        assertTrue(text.size >= 2)
        val fm = ReadPaintManager.secondaryPaint.fontMetrics
        // Ascent is negative, so descent minus ascent is the full height of one line.
        val lineHeight = fm.descent - fm.ascent
        text.forEachIndexed { i, page ->
            assertEquals(0, page.type)
            val body = page.lines!!.filter { !it.isTitle }
            assertTrue(body.all { it.lineTop + lineHeight <= PageLoader.pageHeight })
            if (i < text.size - 1) {  // the line after this page's last one would not have fitted
                // The next line would start one indent and one line height below the last line's
                // top and would need a line height of its own, so together that is two line
                // heights past the last top.
                assertTrue(body.last().lineTop + ReadPaintManager.indentSize + 2 * lineHeight > PageLoader.pageHeight)
            }
            assertEquals(page == text.last(), page.isLast)
        }
        // Joined, the body lines give back the paragraph with an eight-space indent in front, so
        // no word is lost or repeated at a page break.
        assertEquals("        $paragraph", text.flatMap { it.lines!!.filter { l -> !l.isTitle } }.joinToString("") { it.text })
        // Progress counts the title page too and position is zero-based: with 3 pages the first
        // reads 1/3.
        pages.forEach { assertEquals("${it.position + 1}/${pages.size}", it.progress) }
        // Only chapter 1 gets a title page.
        assertTrue(pages(2).none { it.type == 2 })
    }

    /** A paid chapter not on the device, never unlocked, is one locked page with its price. */
    @Test fun aLockedChapterIsOnePriceLockedPage() {
        // No file is written for chapter 3, so loadPages has only this unlock record to build
        // from.
        val locked = ChapterUnlock(bookId = 9, chapter = 3, name = "Chapter 3", needCoin = 20, needBonus = 20, previewContent = "Morning")
        val pages = PageLoader.loadPages(9, locked, true)
        assertEquals(1, pages.size)
        assertEquals(1, pages[0].type)
        assertEquals(20, pages[0].needCoin)
        assertEquals("Morning", pages[0].previewContent)
        assertTrue(pages[0].isFirst && pages[0].isLast)
    }

    /** 1005012 (already unlocked) counts as an unlock; another code leaves the chapter locked. */
    @Test fun unlockErrorCodes() {
        val vm = BookReadViewModel()
        vm.bookId = 1
        // The catalogue holds chapter 3 only, so getChapter(3) finds a record for the handler to
        // change.
        vm.bookDetail.value = Gson().fromJson("""{"bookId":1,"catalogues":[{"bookId":1,"chapter":3}]}""", BookDetail::class.java)
        // A balance error leaves chapterIndexLiveData unset, so the reader is not moved to the
        // chapter.
        UnlockErrorHandler(vm, 3, 0).invoke(ParseException("1005013", "not enough balance", null))
        assertNull(vm.chapterIndexLiveData.value)
        assertFalse(vm.getChapter(3)!!.isFree)
        UnlockErrorHandler(vm, 3, 0).invoke(ParseException("1005012", "chapter already unlocked", null))
        // The already-unlocked code both marks the chapter free and posts its index, which takes
        // the reader to chapter 3.
        assertEquals(3, vm.chapterIndexLiveData.value)
        assertTrue(vm.getChapter(3)!!.isFree)
    }
}
