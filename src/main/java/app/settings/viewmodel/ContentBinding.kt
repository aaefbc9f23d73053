/*
 * Configures a RequestBuilder by setting its block to a CacheRequestBody for cacheViewModel and
 * cacheId, and its errorHandler to an AnimEndListener.
 */
package app.settings.viewmodel

import app.api.RequestBuilder
import kotlin.jvm.internal.Lambda

class ContentBinding(
    private val cacheViewModel: CacheViewModel,
    private val cacheId: Long
) : Lambda<Unit>(1), (RequestBuilder) -> Unit {
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.block = CacheRequestBody(cacheViewModel, cacheId)
        requestBuilder.errorHandler = AnimEndListener(cacheViewModel)
    }
}
