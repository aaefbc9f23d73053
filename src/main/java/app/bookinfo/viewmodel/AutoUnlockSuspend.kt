package app.bookinfo.viewmodel

import api.ApiUrls
import rxhttp.wrapper.param.RxHttp
import rxhttp.await
import kotlinx.coroutines.CoroutineScope
import app.book.background.BookBackgroundManager

/**
 * 自动解锁的 suspend 函数
 */
suspend fun BookReadViewModel3.autoUnlockSuspend(chapterId: Int, unlockType: Int) {
    // 先设置自动解锁开关
    RxHttp.get(ApiUrls.switchUnlockUrl)
        .addQuery("bookId", bookId)
        .addQuery("switchOn", 1)
        .await<Unit>()

    // 更新本地配置
    unlockConfig?.autoUnlock = true
    // Posted rather than set, so observers learn of the new autoUnlock flag from this background
    // coroutine; the request await above must succeed first, else nothing changes locally.
    refreshLiveData.postValue(Unit)

    // 发起解锁请求
    launchUnlockRequest(UnlockRequestBlock(this, chapterId, unlockType))
}

/** BookRequestBlock's block: auto unlock switched on for the book, then the chapter bought the way its unlock button pays (as purchaseChapter). */
fun AutoUnlockSuspend(repository: BookReadViewModel3, bookId: Int, chapterId: Int): suspend CoroutineScope.() -> Unit = {
    repository.bookId = bookId
    val item = repository.getChapter(chapterId)
    repository.autoUnlockSuspend(chapterId, item?.let { BookBackgroundManager.getUnlockMode(it.needCoin, it.needBonus, it.onlyCoin, it.discount) } ?: 0)
}
