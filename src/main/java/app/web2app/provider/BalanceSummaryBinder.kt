/*
 * Fills a PixelEventRequest as a completed-registration event and posts it as JSON to the report
 * endpoint, but only for a user id above zero. The id is read once at the start, so a zero id
 * calls Web2AppProvider.startReport() and then skips the report. When the event is sent, the
 * request is logged and the post is awaited. The leadSingleReport preference is set true only
 * after that await returns.
 */
package app.web2app.provider

import app.api.ApiEndpoints
import app.ext.toJsonStr
import app.profile.provider.UserInfoProvider
import app.ClickLogger.databinding.databinding.Logger as ClickLogger
import app.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import app.model.PixelEventRequest
import app.model.PixelEventRequest.Web2AppEvent
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitNS

/**
 * The request is changed in place. A negative user id passes through both branches, so nothing is
 * started or sent.
 */
suspend fun CoroutineScope.BalanceSummaryBinder(web2AppBean: PixelEventRequest) {
        //判断用户是否登录
        var currentUserId = UserInfoProvider.userId

        //判断是否要重新上报uid
        if(UserInfoProvider.userId == 0L){
            // With no logged-in user a fresh event id is made, and the id stays 0, so nothing is sent.
            Web2AppProvider.startReport()
        }

        //判断再次之前是否已经有用户uid 如果有才可以上报
        if(currentUserId > 0){
            //设置上报事件回调类型
            web2AppBean.metaEventType = Web2AppEvent.COMPLETE_REGISTRATION.eventType
            // Every eventJson write uses a safe call, so a null eventJson, userData or customData
            // silently skips those fields and the post still goes out.
            web2AppBean.eventJson?.eventName = Web2AppEvent.COMPLETE_REGISTRATION.eventName
            //EVENT_TIME 秒级时间
            web2AppBean.eventJson?.eventTime = System.currentTimeMillis() / 1000
            //ACTION_SOURCE
            web2AppBean.eventJson?.actionSource = "app"
            //EVENT_ID
            web2AppBean.eventJson?.eventId = Web2AppProvider.getRandomEventId()
            //USER_DATA
            //EXTERNAL_ID
            web2AppBean.eventJson?.userData?.externalIds = mutableListOf(currentUserId.toString())
            //EXT_INFO
            web2AppBean.eventJson?.userData?.externalId = UserInfoProvider.userId.toString()
            //EM
            web2AppBean.eventJson?.userData?.em = UserInfoProvider.getAccountInfo()?.email ?: ""
            //EMAIL
            web2AppBean.eventJson?.userData?.emails = arrayListOf(UserInfoProvider.getAccountInfo()?.email ?: "")
            //CUSTOM_DATA
            web2AppBean.eventJson?.customData?.contentName = "register"
            web2AppBean.eventJson?.customData?.contentCategory = "user"
            //CONTENT_IDS
            web2AppBean.eventJson?.customData?.contentIds = mutableListOf(currentUserId.toString())
            //STATUS
            web2AppBean.eventJson?.customData?.status = "finish"


            // The log message contains the full request, including the email fields set above.
            ClickLogger.log("Web2AppProvider reportLeadEvent: 上报注册事件 $web2AppBean")
            //上报注册
            RxHttp.postJson(ApiEndpoints.reportEventUrl).addAll(web2AppBean.toJsonStr()).toAwaitNS<Unit>().await()

            //标记注册事件已上报
            SharedPrefsHelper.getInstance().setEnable("leadSingleReport",true);

        }
    }
