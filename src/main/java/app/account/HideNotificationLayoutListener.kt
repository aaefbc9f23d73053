/*
 * Hides the message center's notification layout each time it is invoked; the clicked view
 * argument is ignored.
 */
package app.account

import android.view.View
import app.profile.MessageCenterActivity
import core.ext.setVisible

class HideNotificationLayoutListener(
    private val owner: MessageCenterActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        owner.mBinding.notificationLayout.setVisible(false)
    }
}
