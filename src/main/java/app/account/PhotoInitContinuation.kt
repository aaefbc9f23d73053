package app.account

import app.profile.UserInfoActivity
import kotlinx.coroutines.CoroutineScope

class PhotoInitContinuation(private val activity: UserInfoActivity): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Refreshing the activity's pvTime is all this continuation does.
        activity.pvTime.refresh()
    }
}
