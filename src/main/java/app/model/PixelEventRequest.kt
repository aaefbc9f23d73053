/*
 * Models the payload of one conversion event. PixelEventRequest carries the link, pixel and device
 * ids plus an optional EventBean, which nests UserData about the user and CustomData about the
 * purchase or content, and CustomData holds ContentsItem entries. Web2AppEvent ties each numeric
 * metaEventType to the eventName sent with it. Every class is a data class with mutable lists, so
 * copy() shares those lists with the original.
 */
package app.model

/**
 * Holds one conversion event to report: defaults of -1 for the type fields and empty strings for
 * ids mean "not set". metaEventType is meant to hold a Web2AppEvent.eventType value.
 */
data class PixelEventRequest(
    // meta 上报事件Id
    var metaEventType: Int = -1,
    val uuidList: MutableList<String> = mutableListOf(),
    var eventJson: EventBean?,
    val link: String = "",
    val pixelId: String = "",
    var adid: String = "",
    var ipType: Int = -1,
    var sourceType: Int = -1,
) {

    /**
     * Web2App映射关系
     */
    enum class Web2AppEvent(val eventType: Int, val eventName: String) {
        // 注册
        COMPLETE_REGISTRATION(5, "CompleteRegistration"),

        // 购买
        PURCHASE(6, "Purchase"),

        /**
         * The eventName sent for a book read is "Lead", not a name derived from the constant.
         */
        BOOK_READ(9, "Lead"),

        /**
         * A successful chapter unlock is reported under the event name "Schedule".
         */
        CHAPTERS_UNLOCK_SUCCESS(10, "Schedule"),
    }

    /**
     * actionSource defaults to "app"; eventTime 0 means no time was set.
     */
    data class EventBean(
        var eventName: String = "",
        var eventTime: Long = 0,
        var actionSource: String = "app",
        var eventSourceUrl: String = "",
        var eventId: String = "",
        val userData: UserData?,
        val customData: CustomData?,
    )

    /**
     * Both list and single forms of the external id and email are kept; nothing here keeps them in
     * sync.
     */
    data class UserData(
        var clientIpAddress: String?,
        var clientUserAgent: String?,
        var externalIds: MutableList<String> = mutableListOf(),
        var externalId: String = "",
        var emails: MutableList<String> = mutableListOf(),
        var em: String = "",
        var fbc: String = "",
        var fbp: String = "",
    )

    /**
     * The five nullable properties without defaults must be passed explicitly, even as null, and
     * value is kept as text, not a number.
     */
    data class CustomData(
        var contentCategory: String = "",
        var contentName: String = "",
        var contentIds: MutableList<String> = mutableListOf(),
        var contents: MutableList<ContentsItem> = mutableListOf(),
        var contentType: String?,
        var currency: String?,
        var value: String?,
        var orderId: String?,
        var numItems: Int?,
        var status: String = "",
    )

    /**
     * Every property is required at construction but may be null, and quantity is the only one
     * that cannot be reassigned.
     */
    data class ContentsItem(
        val quantity: Int?,
        var category: String?,
        var itemPrice: String?,
        var productId: String?,
    )
}
