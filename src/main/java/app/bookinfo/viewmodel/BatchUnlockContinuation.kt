/*
 * Unlocks a batch of chapters: shows a loading state, fetches encrypted data from ApiRepository
 * and decrypts it with a key read from shared preferences. A decoded chapter list triggers tips,
 * an account refresh when the coin balance covers the cost, a ChapterRange event, a reward flag
 * and a success report. BatchUnlockContinuation wraps the call as a coroutine-scope block, and
 * onFinish runs on every path that returns normally.
 */
package app.bookinfo.viewmodel

import app.main.module.common.analytics.AdjustEventReport as ReadTimeTipper
import app.main.module.common.analytics.showTip
import app.analytics.TipTypes
import app.api.ApiRepository
import app.datastore.utils.AesDecryptor
import app.model.ChapterFileInfo
import app.model.ChapterRange
import app.profile.provider.UserInfoProvider
import app.reward.state.RewardLiveData
import app.ClickLogger.databinding.databinding.JsonUtils
import app.ClickLogger.databinding.databinding.Logger
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.web2app.provider.LoadingStateHolder
import app.web2app.provider.Web2AppProvider
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.reflect.Type

// Unlocks a range of chapters, decrypts the returned chapter list and notifies listeners;
// onFinish runs once the result has been handled.
suspend fun batchUnlock(bookId: Int, currentChapterIndex: Int, unlockCount: Int, totalCoin: Int, onFinish: (() -> Unit)?) {
    LoadingStateHolder.show()
    val encryptedData = ApiRepository.batchUnlock(bookId, currentChapterIndex, unlockCount)
    // The key defaults to an empty string, so a missing preference falls into the blank-key branch
    // below.
    val decryptKey: String = SharedPrefsHelper.getInstance().getString("decrypt_key", "")
    // Loading is reset before decryption, so it clears on both the key-error path and the decrypt
    // path.
    LoadingStateHolder.reset()
    if (decryptKey.isBlank()) {
        Logger.log("密钥错误，下载失败，请检查配置")
    } else {
        val decryptedData = AesDecryptor.decrypt(encryptedData, decryptKey)
        // A null or blank decrypt result skips all notifications and only logs the chapter index.
        if (!decryptedData.isNullOrBlank()) {
            val type: Type = TypeToken.getParameterized(List::class.java, ChapterFileInfo::class.java).type
            val chapterList: List<ChapterFileInfo> = JsonUtils.fromJson(decryptedData, type)
            Logger.log("解密之后的数据:$chapterList")
            ReadTimeTipper.showTip(TipTypes.BATCH_UNLOCK)
            val user = UserInfoProvider.getAccountInfo()
            // A null account counts as zero coins; for example, 50 coins against a totalCoin of 80
            // skips the balance tip and the refresh.
            val isSubscribed = (user?.coin ?: 0) >= totalCoin
            if (isSubscribed) {
                ReadTimeTipper.showTip(TipTypes.BALANCE_ENOUGH)
                UserInfoProvider.updateAccountInfo(null)
            }
            if (chapterList.isNotEmpty()) {
                // Posts the last entry's chapter before the first's; for chapters 5, 6, 7 that is
                // 7, then 5, then unlockCount.
                LiveEventBus.get<ChapterRange>("ChapterBatchUnlock").post(ChapterRange(bookId, chapterList[chapterList.size - 1].chapter, chapterList[0].chapter, unlockCount))
            }
            RewardLiveData.postTrue()
            Web2AppProvider.reportChaptersSuccess(java.lang.Integer.valueOf(bookId).toString())
        } else {
            Logger.log("第${currentChapterIndex}章解密下载信息失败")
        }
    }
    // Runs after the key-error, decrypt-failure and success paths alike.
    if (onFinish != null) {
        onFinish.invoke()
    }
}

/**
 * ContentRequestBlock's block: [batchUnlock] of those chapters. The last parameter is the
 * coroutine slot its callers pass as null; it is not used.
 */
@Suppress("UNUSED_PARAMETER")
fun BatchUnlockContinuation(
    bookId: Int,
    currentChapterIndex: Int,
    unlockCount: Int,
    totalCoin: Int,
    onFinish: (() -> Unit)?,
    completion: kotlin.coroutines.Continuation<Unit>?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { batchUnlock(bookId, currentChapterIndex, unlockCount, totalCoin, onFinish) }
