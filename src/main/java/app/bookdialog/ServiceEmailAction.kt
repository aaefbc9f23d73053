/*
 * Click handler that emails the configured service address. It prefers the in-memory
 * LoginGate.oldConfig and otherwise reads the config cached in shared preferences under "config".
 */
package app.bookdialog

import android.content.Context
import android.view.View
import app.util.ActivityTracker
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.model.RemoteConfig
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils
import app.web2app.provider.LoginGate

internal class ServiceEmailAction(private val context: Context) : (View) -> Unit {

    override fun invoke(p1: View) {
        val oldConfig = LoginGate.oldConfig
        val config = if (oldConfig != null) {
            oldConfig.config
        } else {
            StringUtils.getObject(
                SharedPrefsHelper.getInstance().prefs,
                "config",
                "",
                "OU: ",
                RemoteConfig::class.java,
            )?.config
        }
        // When neither source yields a config, the click does nothing.
        config?.let { ActivityTracker.sendEmail(context, it.serviceEmail) }
    }
}
