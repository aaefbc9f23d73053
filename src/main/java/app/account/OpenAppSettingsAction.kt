/*
 * Click handler that opens the system settings page for this app's applicationInfo.
 */
package app.account

import android.view.View
import app.coroutines.openAppSettings
import app.profile.MessageCenterActivity

/**
 * 打开应用设置
 */
class OpenAppSettingsAction(private val activity: MessageCenterActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        openAppSettings(activity, activity.applicationInfo)
    }
}
