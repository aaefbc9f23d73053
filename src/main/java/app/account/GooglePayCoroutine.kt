package app.account

import com.dalvidor.stories.common.billing.GooglePayManager
import kotlin.coroutines.Continuation

/**
 * Suspends while missed purchases are looked up again; the user asked, so the outcome is shown.
 */
suspend fun googlePayCoroutine(){
    GooglePayManager.handleUnconsumedPurchase(true)
}

/** [googlePayCoroutine] as the restore button's Java listener starts it. */
class GooglePayCoroutine(completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = googlePayCoroutine()
}
