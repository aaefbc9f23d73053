/*
 * Configures a RequestBuilder by setting its block to an EmailVerifyBody built from pageTracker
 * and flag, and its errorHandler to FennoLin.
 */
package app.settings.viewmodel

import app.api.RequestBuilder
import kotlin.jvm.internal.Lambda

class EmailVerifyRequest(
    private val pageTracker: PageTracker,
    private val flag: Boolean
) : Lambda<Unit>(1), (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = EmailVerifyBody(pageTracker, flag)
        requestBuilder.errorHandler = FennoLin(pageTracker)
    }
}
