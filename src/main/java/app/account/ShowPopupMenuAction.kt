/*
 * Click handler that shows the inbox menu popup as a dropdown under menuAnchor.
 */
package app.account

import android.view.View
import app.profile.MessageCenterActivity

/**
 * 显示弹出菜单
 */
class ShowPopupMenuAction(private val activity: MessageCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.inBoxMenuWindow.showAsDropDown(activity.binding.menuAnchor)
    }
}
