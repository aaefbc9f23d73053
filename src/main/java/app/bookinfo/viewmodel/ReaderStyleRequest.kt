package app.bookinfo.viewmodel

import app.api.RequestBuilder

/**
 * Applies the reader style settings to a request by replacing its block; the trailing null
 * argument is always passed.
 */
class ReaderStyleRequest(
    private val pageMode: Int,
    private val autoScroll: Boolean,
    private val style: UserNotificationCampaign,
    private val callback: () -> Unit
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.block = BaseEditBinding(pageMode, autoScroll, style, callback, null)
    }
}
