/*
 * Fetches a book chapter's encrypted file and turns it into a readable cached text file.
 * downLoadChapter first reuses a decoded file in the books directory, then a cached source file in
 * the temp directory whose CRC32 matches, and only then downloads into that temp path. decryptFile
 * reads the whole source, derives a password from the chapter's unzipCode and a version-picked
 * salt, unshuffles, decompresses and writes UTF-8 text. On success it deletes the source, so the
 * temp directory only keeps files whose decoding did not finish.
 */
package stories.read.cache.download

import android.text.TextUtils
import app.util.ActivityTracker
import app.reader.crypto.FileUtils
import app.reader.crypto.HashUtil
import com.compress.core.CompressUtils
import app.ClickLogger.databinding.databinding.Logger
import app.model.ChapterFileInfo
import rxhttp.toDownload
import rxhttp.wrapper.param.RxHttp
import java.io.BufferedInputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.zip.CRC32

object BookDownloadManager {


    /**
     * The getter rebuilds the path from the app cache directory on every read; nothing is stored.
     */
    val encryptFilesDir: String
        get() = (ActivityTracker.getApp().cacheDir.path
                + File.separator
                + "encrypt-files_encrypt")

    val booksEncryptDir: String
        get() = (ActivityTracker.getApp().cacheDir.path
                + File.separator
                + "books_encrypt")

    /**
     * Both directories use this name, so a chapter's source and decoded files differ only by
     * folder; bookId "42" and chapter 7 give "42-7-" followed by the MD5 of the remote name.
     */
    fun chapterFileName(remoteFileName: String, bookId: String, chapter: Int): String {
        return StringBuilder()
            .append(bookId)
            .append("-")
            .append(chapter)
            .append("-")
            .append(HashUtil
                .md5(remoteFileName)).toString()
    }


    /** The cached chapter's file name and the directories, as the page loader asks for them. */
    fun getChapterFileName(remoteFileName: String, bookId: String, chapter: Int) = chapterFileName(remoteFileName, bookId, chapter)

    fun getBookDir() = booksEncryptDir

    fun getTempDir() = encryptFilesDir

    /**
     * 下载章节
     */
    suspend fun downLoadChapter(bookId: String, zipUrlBean: ChapterFileInfo): Boolean {
        val destDir = booksEncryptDir
        val fileName = chapterFileName(zipUrlBean.name, bookId, zipUrlBean.chapter)
        val desFile = FileUtils
            .createFile(destDir, fileName)
        // An existing non-empty decoded file counts as done, and nothing is checked or fetched.
        if (desFile.exists() && desFile.length() > 0) {
            return true
        }
        val sourceFile =
            FileUtils.createFile(encryptFilesDir, fileName)
        // A cached source is only reused when its CRC32 equals the expected value; a mismatch
        // falls through to a fresh download to the same path.
        if (sourceFile.exists() && sourceFile.length() > 0) {
            val crc: Long = zipUrlBean.crc
            val crc32 = CRC32()
            crc32.reset()
            crc32.update(
                sourceFile
                    .readBytes()
            )
            if (crc32.value == crc) {

                decryptFile(sourceFile, desFile, zipUrlBean)
                return desFile.length() > 0
            }
        }
        val rxHttp = RxHttp.get(zipUrlBean.url)
            .tag(false)
        val response = rxHttp
            .toDownload(sourceFile.absolutePath)
        // Any failure of the awaited download is logged and reported as false rather than thrown.
        val file = try {
            response.await()
        } catch (e: Throwable) {
            Logger.e("下载第" + zipUrlBean.chapter + "章失败", e)
            return false
        }
        if (file.isBlank()) {
            return false
        }
        val downloadFile = File(file)
        Logger.d(
            "第"
                    + zipUrlBean.chapter
                    + "章下载成功---"
                    + file
                    + "--"
                    + "文件大小:"
                    + downloadFile.length()
        )

        // decryptFile reports nothing back, so success is judged afterwards from the decoded
        // file's length.
        decryptFile(downloadFile, desFile, zipUrlBean)

        // True is returned only if decryptFile left a non-empty decoded file.
        return desFile.length() > 0
    }

    fun decryptFile(downloadFile: File, desFile: File, chapterFileInfo: ChapterFileInfo) {
        var writer: BufferedWriter? = null
        var inputStream: BufferedInputStream? = null
        println("BookDownloadManager desFile: "
                + chapterFileInfo
                + "---"
                + "源文件大小:"
                + downloadFile.length()
                + "---"
                + "源文件路径:"
                + downloadFile.absolutePath
                + "----"
                + "目标文件路径:"
                + desFile.absolutePath
        )
        // A missing, directory or empty source leaves the decoded file untouched and simply
        // returns.
        if (!downloadFile.exists()) {
            Logger.d("第" + chapterFileInfo.chapter + "章源文件不存在")
            return
        }
        if (downloadFile.isDirectory) {
            Logger.d("第" + chapterFileInfo.chapter + "章源文件是文件夹")
            return
        }
        if (downloadFile.length() == 0L) {
            Logger.d("第" + chapterFileInfo.chapter + "章源文件没有内容")
            return
        }

        if (!desFile.exists()) {
            val mkdirs = desFile.mkdirs()
            if (!mkdirs) {
                Logger.d("第" + chapterFileInfo.chapter + "章创建解密文件失败")
                return
            }
        }

        val unzipCode = chapterFileInfo.unzipCode

        // encryptVersion 1 selects one salt; every other value selects the other.
        val salt = if (chapterFileInfo.encryptVersion == 1) {
            "SALT_V1_PLACEHOLDER"
        } else {
            "SALT_PLACEHOLDER"
        }

        val password: String
        // With an empty unzipCode no salt is mixed in.
        if (TextUtils.isEmpty(unzipCode)) {
            password = ""
        } else {
            // The first character of unzipCode gives the position where the salt is inserted
            val l = unzipCode[0]
            // The first character picks the insertion point: a digit gives its value, a letter
            // gives 10 plus its alphabet position, so 'b' or 'B' gives 11.
            val index = if (Character.isDigit(l)) {
                l - '0'
            } else {
                Character
                    .toLowerCase(l)
                    .code - 'a'.code + 10
            }
            // If the index passes the code's end the salt is appended; for "3abcdef" the index is
            // 3 and the hashed text is "3ab", the salt, then "cdef".
            password = HashUtil.md5(if (index > unzipCode.length) {
                unzipCode + salt
            } else {
                unzipCode.substring(0, index) + salt + unzipCode.substring(
                    index
                )
            })
        }

        // The whole source is read into memory at once, sized from its length as an Int.
        val length = downloadFile.length()
        val encryptBytes = ByteArray(length.toInt())
        try {
            Logger.d("BookDownloadManager desFile: 第" + chapterFileInfo.chapter + "章解密和解压开始")
            inputStream =
                BufferedInputStream(downloadFile.inputStream())
            inputStream!!.read(encryptBytes, 0, length.toInt())
            // Unshuffling with the password comes first; its output is then decompressed into the
            // text bytes.
            val content = CompressUtils.decompress(
                HashUtil.unshuffle(
                    password,
                    encryptBytes
                )
            )
            writer = BufferedWriter(FileWriter(desFile))
            writer!!.write(String(content, Charsets.UTF_8))
            // The source is deleted only after decoding and the write call succeed, so a failed
            // attempt keeps it for a later CRC check.
            downloadFile.delete()
            Logger.d("BookDownloadManager desFile: 第" + chapterFileInfo.chapter + "章解密和解压完成")

        } catch (e: IOException) {
            Logger.e("desFile: 第" + chapterFileInfo.chapter + "章解密解压失败", e)
            e.printStackTrace()
            // Removing a partial decoded file on IOException makes the length check in
            // downLoadChapter report failure.
            desFile.delete()
        } finally {
            Logger.d("BookDownloadManager desFile: 第" + chapterFileInfo.chapter + "章解密和解压结束")
            // Flushing and closing happen here, so the text reaches disk only in this block, after
            // the source was deleted.
            writer?.let {
                try {
                    it.flush()
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            inputStream?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

        }
    }



    /** The name the reader and the book detail call [downLoadChapter] by. */
    suspend fun download(bookId: String, zipUrlBean: ChapterFileInfo): Boolean = downLoadChapter(bookId, zipUrlBean)
}
