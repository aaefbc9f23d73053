/*
 * Shows UserInfoActivity's loading dialog while the observed value is true; false or null
 * dismisses it.
 */
package app.account

import androidx.lifecycle.Observer
import app.profile.UserInfoActivity

class LoadingStateObserver(private val activity: UserInfoActivity) : Observer<Boolean?> {

    override fun onChanged(loading: Boolean?) {
        if (loading == true) {
            activity.showLoadingDialog()
        } else {
            activity.dismissLoadingDialog()
        }
    }
}
