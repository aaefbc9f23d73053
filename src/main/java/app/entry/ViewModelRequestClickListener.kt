/*
 * Click handler that starts a view-model request through launchRequest. It passes a
 * ResetRequestBlock wrapping NavigateHomeIfSplashAction for this activity, and the clicked view is
 * ignored.
 */
package app.entry

import android.view.View
import app.coroutines.launchRequest
import app.login.ResetPasswordActivity
import app.login.viewmodel.ResetRequestBlock

class ViewModelRequestClickListener(
    private val owner: ResetPasswordActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.mViewModel.launchRequest(ResetRequestBlock(NavigateHomeIfSplashAction(owner)))
    }
}
