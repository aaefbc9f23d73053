/*
 * Fills a book-read event into the caller's request, posts it as JSON to the report endpoint, then
 * adds the book id to the persisted set "reportReadBookIds". The request object is changed in
 * place, and the id is saved only after the awaited post returns.
 */
package app.web2app.provider

import app.api.ApiEndpoints
import app.datastore.utils.ClickLogger
import app.datastore.utils.SharedPrefsHelper
import app.ext.toJsonStr
import app.model.PixelEventRequest
import app.profile.provider.UserInfoProvider
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitNS

/**
 * 上报阅读事件
 */
suspend fun reportBookReadEvent(pixelEvent: PixelEventRequest, bookId: String) {
    // A nonzero userId is used directly, and Web2AppProvider.startReport() is called for the id
    // only when userId is 0.
    val externalId = if (UserInfoProvider.userId != 0L) UserInfoProvider.userId else Web2AppProvider.startReport()
    pixelEvent.metaEventType = PixelEventRequest.Web2AppEvent.BOOK_READ.eventType
    // A null eventJson skips every field below, yet pixelEvent is still posted.
    pixelEvent.eventJson?.eventName = PixelEventRequest.Web2AppEvent.BOOK_READ.eventName
    // This is in whole seconds, so 1700000000123 ms becomes 1700000000.
    pixelEvent.eventJson?.eventTime = System.currentTimeMillis() / 1000
    pixelEvent.eventJson?.actionSource = "app"
    pixelEvent.eventJson?.eventId = Web2AppProvider.getRandomEventId()
    
    // 使用externalId作为externalIds的单个元素
    pixelEvent.eventJson?.userData?.externalIds = mutableListOf(externalId.toString())
    // 设置externalId（单个）
    pixelEvent.eventJson?.userData?.externalId = UserInfoProvider.userId.toString()
    // 设置邮箱（使用联系邮箱，联系邮箱为null时使用空字符串）
    pixelEvent.eventJson?.userData?.em = UserInfoProvider.accountInfo?.contactEmail ?: ""
    // 使用邮箱作为emails的单个元素
    pixelEvent.eventJson?.userData?.emails = arrayListOf(UserInfoProvider.accountInfo?.contactEmail ?: "")
    pixelEvent.eventJson?.customData?.contentName = PixelEventRequest.Web2AppEvent.BOOK_READ.eventName
    pixelEvent.eventJson?.customData?.contentCategory = "book"
    pixelEvent.eventJson?.customData?.contentIds = mutableListOf(bookId)
    pixelEvent.eventJson?.customData?.status = "finish"
    ClickLogger.log("Web2AppProvider reportBookReadEvent: " + "上报阅读事件 $pixelEvent")
    // The post is awaited, so the save below runs after it.
    RxHttp.postJson(ApiEndpoints.reportEventUrl).addAll(pixelEvent.toJsonStr()).toAwaitNS<Unit>().await()
    ClickLogger.log("Web2AppProvider saveReadBookIdReportState: " + "保存当前id上报状态 $bookId")
    SharedPrefsHelper.getInstance().prefs.run {
        // A new set is built because the set that getStringSet returns must not be modified.
        // Adding an id that is already present leaves the set unchanged.
        val oldSet = getStringSet("reportReadBookIds",HashSet())
        val newSet = HashSet<String>()
        newSet.addAll(oldSet)
        newSet.add(bookId)
        SharedPrefsHelper.getInstance().putStringSet("reportReadBookIds", newSet)
    }
}
