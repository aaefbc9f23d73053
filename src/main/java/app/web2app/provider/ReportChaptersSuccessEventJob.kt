/*
 * Builds a chapter-unlock-success report for one book and records that book locally once it has
 * been sent. run() fills the passed PixelEventRequest in place with event, user and content
 * fields, then posts it as JSON and suspends until the request completes. Only after that does it
 * add the book id to the "reportUnlockBookIds" string set in shared preferences, so an exception
 * from the post leaves that set unchanged.
 */
package app.web2app.provider

import app.ClickLogger.databinding.databinding.Logger
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.api.ApiEndpoints
import app.image.toJson
import app.model.PixelEventRequest
import app.profile.provider.UserInfoProvider

class ReportChaptersSuccessEventJob(private val reportBean: PixelEventRequest, private val bookId: String) {
    suspend fun run() {
        // A user id of 0 is treated as no signed-in user, so the value returned by startReport()
        // becomes the external id instead.
        val externalId = if (UserInfoProvider.instance.getUserId() == 0L) {
            Web2AppProvider.instance.startReport()
        } else {
            UserInfoProvider.instance.getUserId()
        }
        val eventType = PixelEventRequest.Web2AppEvent.CHAPTERS_UNLOCK_SUCCESS
        reportBean.metaEventType = eventType.eventType
        reportBean.eventJson?.eventName = eventType.eventName
        // Event time is in whole seconds, for example 12_345 ms becomes 12.
        reportBean.eventJson?.eventTime = System.currentTimeMillis() / 1000
        reportBean.eventJson?.actionSource = "app"
        reportBean.eventJson?.eventId = Web2AppProvider.instance.getRandomEventId()
        reportBean.eventJson?.userData?.externalIds = mutableListOf("$externalId")
        reportBean.eventJson?.userData?.externalId = "${UserInfoProvider.instance.getUserId()}"
        reportBean.eventJson?.userData?.em = UserInfoProvider.instance.getAccountInfo()?.contactEmail ?: ""
        reportBean.eventJson?.userData?.emails = mutableListOf(UserInfoProvider.instance.getAccountInfo()?.contactEmail ?: "")
        reportBean.eventJson?.customData?.contentName = eventType.eventName
        reportBean.eventJson?.customData?.contentCategory = "book"
        reportBean.eventJson?.customData?.contentIds = mutableListOf(bookId)
        reportBean.eventJson?.customData?.status = "finish"
        ApiEndpoints.reportEventUrl.postJson(reportBean.toJson()).await()
        Logger.log("Web2AppProvider saveUnlockBookIdReportState: 保存当前id上报状态 $bookId")
        // 本地记录已上报该书
        val sp = SharedPrefsHelper.getInstance()
        val currentSet = sp.prefs.getStringSet("reportUnlockBookIds", HashSet())
        // The set from getStringSet is copied before adding, because Android preferences forbid
        // modifying the returned instance; adding an id already present leaves the set as it was.
        val updatedSet = HashSet<String>(currentSet!!)
        updatedSet.add(bookId)
        sp.putStringSet("reportUnlockBookIds", updatedSet)
        Logger.log("Web2AppProvider reportChaptersSuccessEvent: 上报章节解锁成功事件 $reportBean")
    }
}
