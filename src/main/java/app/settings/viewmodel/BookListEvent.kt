/*
 * Acts as a request-builder callback that installs a CacheAdapter block and an AnalyticsTracker
 * error handler, both given the same PageTracker.
 */
package app.settings.viewmodel

import app.api.RequestBuilder

class BookListEvent(
    val type: Int,
    val quick: Boolean,
    val repository: PageTracker
) : (RequestBuilder) -> Unit {
    override fun invoke(request: RequestBuilder) {
        request.block = CacheAdapter(type, quick, repository, null)
        request.errorHandler = AnalyticsTracker(repository)
    }
}
