/*
 * Shows the "not finished yet" message first, then starts requestCloseAccount in the activity's
 * coroutine, with failures passed to an ErrorCodeHandler built with -3, an empty string and false.
 */
package app.account

import app.common.showMessage
import app.coroutines.launchWithErrorHandling
import app.datastore.utils.ErrorCodeHandler
import app.profile.CloseAccountActivity2
import com.dalvidor.stories.R

class ShowMessageAndLoadAction(private val activity: CloseAccountActivity2) : () -> Unit {
    override fun invoke() {
        showMessage(activity.getString(R.string.msg_not_finished_yet))
        activity.launchWithErrorHandling(ErrorCodeHandler(-3, "", false)) {
            requestCloseAccount(activity)
        }
    }
}
