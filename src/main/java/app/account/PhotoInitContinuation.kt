package app.account

import app.profile.UserInfoActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveUserCoroutine(private val activity: UserInfoActivity): suspend (CoroutineScope) -> Unit {
    /** The form the birthday row's click starts it in, as a coroutine block. */
    constructor(activity: UserInfoActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // Refreshing the activity's pvTime is all this continuation does.
        activity.pvTime.show()
    }
}
