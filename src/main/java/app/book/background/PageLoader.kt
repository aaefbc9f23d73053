package app.book.background

import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import com.blankj.utilcode.util.FileIOUtils as FileIO
import app.ClickLogger.databinding.databinding.Logger
import app.datastore.utils.AesDecryptor
import app.model.ChapterItem
import app.model.ChapterUnlock
import app.model.TextLine
import app.reader.config.ReadingPreferences
import app.reader.crypto.FileUtils
import app.reader.crypto.HashUtil
import common.tracker.ActivityTracker
import common.ext.dp
import stories.read.cache.download.BookDownloadManager
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.StringReader
import java.math.BigDecimal

object PageLoader {
    /**
     * Page size used for every layout pass: pageWidth bounds each line's width and pageHeight
     * decides page breaks and page heights. Both start at 0, so they must be set to the view size,
     * in the same units as the paint metrics, before any pages are built.
     */
    @JvmField
    var pageWidth = 0
    @JvmField
    var pageHeight = 0

    /**
     * Synchronized on the PageLoader object, so it shares a lock with parseTxtPages. A file that
     * exists but has length 0 counts as not cached.
     */
    @Synchronized
    fun isChapterCached(bookId: Int, chapter: ChapterUnlock): Boolean {
        val fileName = HashUtil.hash(chapter.name)
        // The name joins the book id, the chapter number and a hash of the chapter name; for
        // example book 12, chapter 3 gives "12-3-" followed by the hash.
        val filePath = "$bookId-${chapter.chapter}-$fileName"
        val dir = File(ActivityTracker.appContext.cacheDir.path + File.separator + "books_encrypt")
        val file = File(dir, filePath)
        val exists = file.exists() && file.length() > 0
        Logger.log("PageLoader 第${chapter.chapter}章是否已缓存:$exists---文件路径:${file.absolutePath}")
        return exists
    }

    /**
     * Three results are possible: a cached chapter is decrypted and paginated, an uncached locked
     * chapter gets one locked page, and anything else gives an empty list.
     */
    fun loadPages(bookId: Int, chapter: ChapterUnlock, showTitle: Boolean): MutableList<ChapterItem> {
        try {
            if (isChapterCached(bookId, chapter)) {
                val br: BufferedReader? = getChapterReader(bookId, chapter)
                if (br == null) {
                    Logger.log("PageLoader getChapterReader 为null")
                    return mutableListOf()
                }
                return parseTxtPages(bookId, chapter, br, showTitle)
            } else {
                Logger.log("PageLoader--->文件不存在  bookId:" + bookId + " chapter:" + chapter)
                // A locked page is built only when the chapter is not free and unlockType is -1.
                // Any other uncached chapter yields no pages.
                if (!chapter.isFree && chapter.unlockType == -1) {
                    return buildLockedPages(bookId, chapter)
                }
                return mutableListOf()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log("PageLoader 流读取失败:${e.message}")
            e.printStackTrace()
            return mutableListOf()
        }
    }

    /**
     * Returns "" when the chapter is not cached, when its content is null, or when reading throws.
     */
    fun getChapterText(bookId: Int, chapter: ChapterUnlock): String {
        var text = ""
        try {
            if (isChapterCached(bookId, chapter)) {
                val content = getCachedChapterContent(bookId, chapter)
                if (content != null) {
                    text = content
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return text
    }

    /**
     * Reads the file in the books_encrypt cache directory, named as in isChapterCached. A missing
     * file gives null. A file that is present but does not decrypt is still returned as it is on
     * disk.
     */
    fun getCachedChapterContent(bookId: Int, chapter: ChapterUnlock): String? {
        val fileName = HashUtil.hash(chapter.name)
        val filePath = "$bookId-${chapter.chapter}-$fileName"
        val file = File(ActivityTracker.appContext.cacheDir.path + File.separator + "books_encrypt", filePath)
        if (!file.exists()) {
            return null
        }
        Logger.log("PageLoader getChapterReader: 文本路径 ${file.absolutePath}")
        // Passing null as the charset leaves the choice of decoding to FileIOUtils, unlike
        // getChapterReader, which reads as UTF-8.
        val fileContent: String = FileIO.readFile2String(file, null)
        Logger.log("PageLoader getChapterReaderChapterOne: 解密之前的文本内容 = $fileContent")
        val decryptContent: String? = AesDecryptor.decrypt(fileContent, "REPLACE_WITH_CONTENT_KEY")
        Logger.log("PageLoader getChapterReaderChapterOne: 解密之后的文本内容 = $decryptContent")
        // An empty or null decryption result falls back to the raw file text.
        return if (!TextUtils.isEmpty(decryptContent)) decryptContent else fileContent
    }

    /**
     * Builds exactly one page of type 1 that is both first and last. It copies the chapter's price
     * fields and preview text so the page can show what unlocking costs.
     */
    fun buildLockedPages(bookId: Int, chapter: ChapterUnlock): MutableList<ChapterItem> {
        val list = mutableListOf<ChapterItem>()
        val page = ChapterItem()
        page.title = chapter.name
        page.bookId = bookId
        page.chapter = chapter.chapter
        page.height = pageHeight
        page.type = 1
        page.needBonus = chapter.needBonus
        page.needCoin = chapter.needCoin
        page.needPassCard = chapter.needPassCard
        page.discount = chapter.discount
        page.onlyCoin = chapter.onlyCoin
        page.showOriginalPrice = chapter.showOriginalPrice
        page.previewContent = chapter.previewContent
        page.isFirst = true
        page.isLast = true
        list.add(page)
        return list
    }

    /**
     * Unlike isChapterCached, this looks up the file by BookDownloadManager's file name in its
     * book directory. Null means the file is missing or unusable.
     */
    fun getChapterReader(bookId: Int, chapter: ChapterUnlock): BufferedReader? {
        val fileName = BookDownloadManager.getChapterFileName(
            chapter.name,
            bookId.toString(),
            chapter.chapter
        )
        val file = File(BookDownloadManager.getBookDir(), fileName)
        if (!file.exists()) {
            Logger.logError("文件不存在:${file.absolutePath}")
            return null
        }
        Logger.log("PageLoader getChapterReader:文本大小:${file.length()}--->文本路径 ${file.absolutePath}")
        var fileContent = FileIO.readFile2String(file, "UTF-8")
        Logger.log("PageLoader 第${chapter.chapter}章解密之前的文本内容:${fileContent?.length}---->\n$fileContent")
        // Blank raw text deletes the copies of the chapter in both the book and temp directories.
        // The null return then leads loadPages to give an empty list.
        if(fileContent.isNullOrBlank()){
            FileUtils.deleteRecursive("${BookDownloadManager.getBookDir()}/$fileName")
            FileUtils.deleteRecursive("${BookDownloadManager.getTempDir()}/$fileName")
            Logger.log("PageLoader 解密之前文本为空,删除本地书籍")
            return null
        }
        val decryptContent = AesDecryptor.decrypt(fileContent, "REPLACE_WITH_CONTENT_KEY")
        Logger.log("PageLoader 第${chapter.chapter}章解密之后的文本内容${decryptContent?.length}---->\n$decryptContent")
        // Decryption that yields nothing is only accepted as readable when the raw text lacks the
        // NUL run below. Otherwise the file is removed the same way as blank text.
        if(decryptContent.isNullOrBlank()){
            // Text without NUL bytes is taken as plain, unencrypted content
            if(!fileContent.contains("\u0000\u0000\u0000")){
                Logger.log("PageLoader 解密之前的文本正常，显示解密之前的文本")
                return BufferedReader(StringReader(fileContent))
            }
            FileUtils.deleteRecursive("${BookDownloadManager.getBookDir()}/$fileName")
            FileUtils.deleteRecursive("${BookDownloadManager.getTempDir()}/$fileName")
            Logger.logError("PageLoader 解密之后数据为空，删除本地书籍")
            return null
        }
        return BufferedReader(StringReader(decryptContent))
    }

    /**
     * Lays out the title first, then each paragraph, filling pages greedily by height. Every page
     * except the last is cut at pageHeight, and each page receives copies of the line list.
     */
    @Throws(IOException::class)
    @Synchronized
    fun parseTxtPages(
        bookId: Int,
        chapter: ChapterUnlock,
        reader: BufferedReader,
        showTitle: Boolean
    ): MutableList<ChapterItem> {
        val pageMode = ReadingPreferences.getPageMode()
        val textSize = PageMetrics.textPaint.textSize
        val fm = PageMetrics.paint.fontMetrics
        // Line height comes from the font's ascent and descent. If the metrics give zero or less,
        // the text size is used instead.
        var lineHeight = fm.descent - fm.ascent
        if (lineHeight <= 0f) lineHeight = PageMetrics.paint.textSize
        // Layout starts 30 units down the page. In page mode 2 every chapter after the first gets
        // an extra top margin.
        var totalHeight = 30f
        if (pageMode == 2 && chapter.chapter > 1) {
            totalHeight += PageMetrics.chapterTopMargin
        }
        // With pageWidth 1080 and horizontal padding 40, lines may be up to 1000 wide.
        val maxLineWidth = pageWidth - PageMetrics.horizontalPadding * 2
        var pageLines = mutableListOf<TextLine>()
        val title: String = chapter.name
        val staticLayoutTitle = StaticLayout(
            title,
            PageMetrics.textPaint,
            maxLineWidth,
            Layout.Alignment.ALIGN_NORMAL,
            0f,
            0f,
            true
        )
        // Recorded on the first page, then reset to 0 after the first break, so only the page
        // holding the title reports title lines.
        var titleLineCount = staticLayoutTitle.lineCount
        for (index in 0 until staticLayoutTitle.lineCount) {
            val lineStart: Int = staticLayoutTitle.getLineStart(index)
            val lineEnd: Int = staticLayoutTitle.getLineEnd(index)
            val line: String = title.substring(lineStart, lineEnd)
            val textLine = TextLine(line, totalHeight, true)
            pageLines.add(textLine)
            // Title lines advance by text size plus title spacing. After the last one, the bottom
            // margin and 30 dp are added before the body starts.
            totalHeight += PageMetrics.titleSpacing + textSize
            if (index == staticLayoutTitle.lineCount - 1) {
                totalHeight += PageMetrics.titleBottomMargin + ActivityTracker.dp(30)
            }
        }
        var text = ""
        var firstChar = ""
        var startHandleFirstChar = false
        var txtPage = mutableListOf<ChapterItem>()
        // Only chapter 1 or lower, and only when showTitle is set, gets a leading page of type 2
        // that has no lines.
        if (chapter.chapter <= 1 && showTitle) {
            val page = ChapterItem()
            page.bookId = bookId
            page.title = chapter.name
            page.chapter = chapter.chapter
            page.height = pageHeight
            page.type = 2
            page.isFirst = true
            txtPage.add(page)
        }
        // Blank lines are skipped, so runs of empty lines never become paragraphs or add paragraph
        // spacing.
        while (reader.readLine()?.also { text = it } != null) {
            if (text.isBlank()) continue
            // "&amp;" is replaced first, so an input such as "&amp;lt;" ends up as "<".
            text = text.replace(Regex("&amp;"), "&")
            text = text.replace(Regex("&gt;"), ">")
            text = text.replace(Regex("&lt;"), "<")
            text = text.replace(Regex("&apos;"), "'")
            text = text.replace(Regex("&quot;"), "\"")
            // Keeps the first non-blank paragraph. Only whether it is empty is checked later.
            if (TextUtils.isEmpty(firstChar)) {
                firstChar = text
            }
            // The eight-space indent is part of the laid-out text, so the substrings for each
            // paragraph's first line begin with it.
            text = "        " + text
            val paragraphLayout = StaticLayout(
                text,
                PageMetrics.paint,
                maxLineWidth,
                Layout.Alignment.ALIGN_NORMAL,
                0f,
                0f,
                true
            )
            val paragraphLineCount = paragraphLayout.lineCount
            for (index in 0 until paragraphLineCount) {
                val lineStart: Int = paragraphLayout.getLineStart(index)
                val lineEnd: Int = paragraphLayout.getLineEnd(index)
                val line: String = text.substring(lineStart, lineEnd)
                // The page is cut before a line that would pass pageHeight. With pageHeight 1000,
                // y 980 and line height 40, 1020 > 1000, so the current lines become a page and
                // this line starts the next one.
                if (totalHeight + lineHeight > pageHeight) {
                    val page = ChapterItem()
                    page.type = 0
                    page.position = txtPage.size
                    page.title = chapter.name
                    page.bookId = bookId
                    page.chapter = chapter.chapter
                    page.lines = ArrayList(pageLines)
                    page.titleLines = titleLineCount
                    txtPage.add(page)
                    pageLines = mutableListOf<TextLine>()
                    if (pageMode == 2) {
                        page.height = pageHeight
                        // Mode 2 carries any height beyond pageHeight into the next page. For
                        // example, y 1030 continues at 30, while a y below pageHeight starts again
                        // at 0. Other modes always restart at 0.
                        totalHeight = (totalHeight - pageHeight.toFloat()).coerceAtLeast(0f)
                        titleLineCount = 0
                    } else {
                        page.height = pageHeight
                        titleLineCount = 0
                        totalHeight = 0f
                    }
                }
                val textLine = TextLine(line, totalHeight)
                // Only the first body line of the chapter gets firstCharFlag. The title lines are
                // built apart from this loop and never set it.
                if (firstChar.isNotEmpty() && !startHandleFirstChar) {
                    textLine.firstCharFlag = true
                    startHandleFirstChar = true
                } else {
                    textLine.firstCharFlag = false
                }
                totalHeight += PageMetrics.lineSpacing + lineHeight
                pageLines.add(textLine)
            }
            // Spacing is added after every paragraph, including the last, so the final height in
            // mode 2 includes it.
            totalHeight += PageMetrics.paragraphSpacing
        }
        // Remaining lines make the last page. In mode 2 its height is the content height actually
        // used rather than the full page.
        if (pageLines.size != 0) {
            val page = ChapterItem()
            page.type = 0
            page.bookId = bookId
            page.position = txtPage.size
            page.title = chapter.name
            page.chapter = chapter.chapter
            page.lines = ArrayList(pageLines)
            page.titleLines = titleLineCount
            page.isLast = true
            txtPage.add(page)
            pageLines = mutableListOf<TextLine>()
            if (pageMode == 2) {
                page.height = totalHeight.toInt()
            } else {
                page.height = pageHeight
            }
        }

        // Marks the ends of the list again, which also covers a list that holds only the type 2
        // title page.
        if (txtPage.isNotEmpty()) {
            txtPage.first().isFirst = true
            txtPage.last().isLast = true
        }
        // Progress and percent use zero-based positions. For position 1 of 3 pages, progress is
        // "2/3", and 1/3 rounded half-up to two places gives 0.33, so the last page never reaches
        // 1.0.
        txtPage.forEach {
            it.progress = (it.position + 1).toString() + "/" + txtPage.size
            it.percent =
                BigDecimal(it.position).divide(BigDecimal(txtPage.size), 2, 4).toFloat()
        }

        val info =
            "章节：${chapter.chapter}" + "loadTxtPages 线程：${Thread.currentThread()}  txtPage:" + txtPage.size
        return txtPage
    }


    /** The reader's call: the cached chapter's pages, read and paginated (see [loadPages]). */
    fun parseTxtPages(bookId: Int, chapter: ChapterUnlock, showTitle: Boolean): MutableList<ChapterItem> =
        loadPages(bookId, chapter, showTitle)

    /** The reader's call for a chapter it may not download: its locked page with the preview text. */
    fun readCachedText(bookId: Int, chapter: ChapterUnlock): MutableList<ChapterItem> = buildLockedPages(bookId, chapter)
}
