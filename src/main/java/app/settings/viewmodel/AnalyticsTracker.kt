/*
 * Error callback that sets pageTracker's loadingState to false, then hands the Throwable to
 * postError wrapped in Result.failure.
 */
package app.settings.viewmodel

import app.web2app.provider.databinding.databinding.viewmodel.postError
import kotlin.jvm.internal.Lambda

class AnalyticsTracker(
    private val pageTracker: PageTracker
) : Lambda<Unit>(1),
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        pageTracker.loadingState.value = false
        postError(
            Result.failure(
                e
            )
        )
    }
}
