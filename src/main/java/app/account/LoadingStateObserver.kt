package app.account

import androidx.lifecycle.Observer
import app.profile.MK

class LoadingStateObserver(private val activity: MK) : Observer<Boolean?> {

    /**
     * Null is treated like false and hides the dialog.
     */
    override fun onChanged(loading: Boolean?) {
        if (loading == true) {
            activity.showLoadingDialog()
        } else {
            activity.dismissLoadingDialog()
        }
    }
}
