/*
 * Marks the given pixel event request as a purchase by the current user, fills in the product,
 * SKU, price and order ID, then posts it as JSON to the event report endpoint and suspends until
 * the post completes. The caller's request object is changed in place. Fields under eventJson,
 * userData and customData are set only when those parts are non-null, so a missing part is skipped
 * without error.
 */
package app.web2app.provider

import app.ClickLogger.databinding.databinding.Logger
import app.api.ApiEndpoints
import app.image.toJson
import app.model.PixelEventRequest
import app.profile.provider.UserInfoProvider
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitNS

internal suspend fun SelectToggleHandler(
    pixelEventRequest: PixelEventRequest,
    product: String,
    sku: String,
    price: String,
    orderId: String
) {
    val web2AppEvent = PixelEventRequest.Web2AppEvent.PURCHASE
    pixelEventRequest.metaEventType = web2AppEvent.eventType
    pixelEventRequest.eventJson?.eventName = web2AppEvent.eventName
    // The event time is in whole seconds: 1700000000123 ms becomes 1700000000.
    pixelEventRequest.eventJson?.eventTime = System.currentTimeMillis() / 1000
    pixelEventRequest.eventJson?.eventId = Web2AppProvider.getRandomEventId()
    pixelEventRequest.eventJson?.actionSource = "app"
    pixelEventRequest.eventJson?.userData?.externalIds = mutableListOf(UserInfoProvider.getUserId().toString())
    pixelEventRequest.eventJson?.userData?.externalId = UserInfoProvider.getUserId().toString()
    // With no account info or no email, both email fields get an empty string rather than staying
    // unset.
    pixelEventRequest.eventJson?.userData?.em = UserInfoProvider.getAccountInfo()?.email ?: ""
    pixelEventRequest.eventJson?.userData?.emails = arrayListOf(UserInfoProvider.getAccountInfo()?.email ?: "")
    pixelEventRequest.eventJson?.customData?.contentName = product
    pixelEventRequest.eventJson?.customData?.contentIds = mutableListOf(sku)
    pixelEventRequest.eventJson?.customData?.contentType = "product"
    pixelEventRequest.eventJson?.customData?.currency = "USD"
    pixelEventRequest.eventJson?.customData?.value = price
    pixelEventRequest.eventJson?.customData?.contentCategory = "book"
    pixelEventRequest.eventJson?.customData?.orderId = orderId
    pixelEventRequest.eventJson?.customData?.numItems = 1
    pixelEventRequest.eventJson?.customData?.status = "finish"
    // This single contents item reuses the same price and sku, matching numItems of 1.
    pixelEventRequest.eventJson?.customData?.contents = mutableListOf(
        PixelEventRequest.ContentsItem(
            1,
            "book",
            price,
            sku
        )
    )
    Logger.log("Web2AppProvider reportPurchaseEvent: 上报购买事件 $pixelEventRequest")
    RxHttp.postJson(ApiEndpoints.REPORT_EVENT_URL)
        .addAll(pixelEventRequest.toJson())
        .toAwaitNS<Unit>()
        .await()
}
