/*
 * Click handler that closes the message center screen by finishing its activity.
 */
package app.account

import android.view.View
import app.profile.MessageCenterActivity

/**
 * 关闭当前Screen
 */
class CloseScreenAction(private val activity: MessageCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
