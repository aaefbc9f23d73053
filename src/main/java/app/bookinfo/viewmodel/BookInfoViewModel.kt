/*
 * Holds the book detail page's observable state and downloads single chapters. downloadChapter
 * fetches an encrypted download description, decrypts it with a key from shared preferences,
 * parses it into ChapterFileInfo and passes it to BookDownloadManager. Each failed step logs and
 * returns false instead of throwing. onCleared cancels and clears loadJob.
 */
package app.bookinfo.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import app.ClickLogger.databinding.databinding.JsonUtils
import app.ClickLogger.databinding.databinding.Logger
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import stories.read.cache.download.BookDownloadManager
import activity.observer.BaseViewModel
import app.web2app.provider.Web2AppProvider
import app.datastore.utils.AesDecryptor
import kotlinx.coroutines.Job
import app.model.BookDetail
import app.model.ChapterFileInfo
import app.model.ChapterUnlock

class BookInfoViewModel : BaseViewModel() {
    @JvmField val bookInfo = MutableLiveData<BookDetail>()
    val chapters = MutableLiveData<List<ChapterUnlock>>()
    val recommendBooks = MutableLiveData<List<BookDetail>>()

    @JvmField val addedToLibrary = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()

    /** The detail page's name for loadingState. */
    @JvmField val loading: MutableLiveData<Boolean> = loadingState

    /**
     * Public so callers can keep their loading job here for onCleared to cancel.
     */
    var loadJob: Job? = null
    suspend fun downloadChapter(bookId: Int, chapter: ChapterUnlock): Boolean {

        val info = ApiRepository.getZipUrlEncrypt(bookId, chapter.chapter)
        if (info.isBlank()) return false

        val decryptKey = SharedPrefsHelper.getInstance().sharedPreferences
            .getString("decrypt_key", "")

        // A blank key aborts before any decryption is tried.
        if (decryptKey.isBlank()) {
            Logger.log("密钥错误，下载失败，请检查配置")
            return false
        }

        val json = AesDecryptor.decrypt(info, decryptKey)
        if (json == null || json.isBlank()) {
            Logger.log("第${chapter.chapter}章解密下载信息失败")
            return false
        }
        val chapterInfo =
            JsonUtils.fromJson(json, ChapterFileInfo::class.java)

        Logger.log("${TAG} 下载信息${chapterInfo}")

        // For unlock type 0 or 3, the book id is reported through Web2AppProvider before the url
        // check, so a report can happen even when the download then fails.
        if ((chapterInfo.unlockType != null && chapterInfo.unlockType == 0) || (chapterInfo.unlockType != null && chapterInfo.unlockType == 3)) {
            Web2AppProvider.reportChaptersSuccess("${chapter.bookId}")
        }
        if (chapterInfo.url.isNullOrBlank()) {
            Logger.log("第${chapter.chapter}章没有url信息，下载失败")
            return false
        }
        // The result comes from BookDownloadManager, keyed by the book id as a string.
        return BookDownloadManager.download(bookId.toString(), chapterInfo)
    }

    override fun onCleared() {
        super.onCleared()
        loadJob?.cancel()
        loadJob = null
    }

    companion object {
        private const val TAG = "BookInfoViewModel"
    }
}
