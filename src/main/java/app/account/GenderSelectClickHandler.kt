/*
 * Handles a tap on the gender setting of UserInfoActivity. When UpdateChecker says an update
 * should be offered, it shows the update dialog and launches a GenderUpdateBlock request wrapped
 * in DelayBlock; otherwise it opens PhotoSelectDialog2 with GenderSelectedHandler as its gender
 * callback.
 */
package app.account

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.datastore.utils.ErrorCodeHandler
import app.kotlinx.coroutines.launchRequest
import app.ui.dialog.PhotoSelectDialog2
import app.profile.UserInfoActivity
import app.ClickLogger.databinding.databinding.UpdateChecker

class GenderSelectClickHandler(private val activity: UserInfoActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        if (UpdateChecker.shouldShowUpdate(activity)) {
            UpdateChecker.showUpdateDialog(activity)
            // The request is tied to the activity's lifecycleScope, and an ErrorCodeHandler is
            // passed as its coroutine context.
            launchRequest(
                scope = activity.lifecycleScope,
                context = ErrorCodeHandler(-3, "", false),
                block = DelayBlock(GenderUpdateBlock(activity, null), 200L, null)
            )
        } else {
            PhotoSelectDialog2().also {
                it.onGenderSelected = GenderSelectedHandler(activity)
            }.show(activity.supportFragmentManager, "GenderSelectDialog")
        }
    }

}
