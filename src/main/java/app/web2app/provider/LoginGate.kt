/*
 * Gets the remote configuration, preferring the in-memory oldConfig and falling back to JSON
 * cached in shared preferences under "config". Uses it to report the vest flag and to decide
 * whether to show a forced-login dialog to visitor users.
 */
package app.web2app.provider

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import activity.tracker.ActivityUtils
import app.common.base.util.JsonUtils
import app.common.base.util.SharedPrefsHelper
import app.login.forcelogin.ForceLoginDialog
import app.profile.provider.UserInfoProvider
import app.model.RemoteConfig

object LoginGate {
    @JvmField
    var oldConfig: RemoteConfig? = null
    @JvmField
    var vestEnabled = true

    /**
     * Returns false when no config is available or its vest value is null.
     */
    fun isVest(): Boolean {
        return getConfig()?.vest ?: false
    }

    fun showForceLogin(): Boolean {
        val config = getConfig()
        // Shows the dialog only when force login is enabled and the user is a visitor, and returns
        // true only in that case.
        return if (config?.isOpenForceLogin == true && UserInfoProvider.instance.isVisitorLogin()) {
            val bundle = Bundle()
            val forceLoginDialog = ForceLoginDialog()
            forceLoginDialog.arguments = bundle
            (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.let {
                forceLoginDialog.show(it, "ForceLoginDialog")
            }
            true
        } else {
            false
        }
    }

    fun getConfig(): RemoteConfig.Config? {
        return if (oldConfig != null) {
            oldConfig?.config
        } else {
            val cacheData =
                SharedPrefsHelper.getInstance().sharedPreferences.getString("config", "")
            "OU: $cacheData"
            // While oldConfig is null, the cached JSON is parsed on every call.
            JsonUtils.fromJson(cacheData, RemoteConfig::class.java)?.config
        }
    }
}
