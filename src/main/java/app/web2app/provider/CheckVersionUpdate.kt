/*
 * Reads the remote config's update field and either hands off to AppUpdateProvider's update
 * handling or reports that no update is needed, pausing one second first on automatic checks.
 */
package app.web2app.provider

import app.ClickLogger.databinding.databinding.Logger
import com.dalvidor.stories.R
import app.image.getString as getString2
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.model.RemoteConfig.Config

suspend fun CoroutineScope.checkVersionUpdate(newConfig: Config?, isManual: Boolean, isForceManual: Boolean) {
    // A null config is handled like update type 0: Unit is posted to updateStatus, and the toast
    // appears only on a manual check.
    if (newConfig == null) {
        Logger.info("AppUpdateProvider", "检查版本号不需要升级,config.update is null")
        AppUpdateProvider.updateStatus.postValue(Unit)
        val message = getString2(R.string.常_已是最新版本)
        if (isManual) {
            ToastUtils.showShort(message)
        }
        return
    }
    // Update type: 0 = none, 1 = normal, 2 = forced
    when (newConfig.update) {
        2 -> {
            Logger.info("AppUpdateProvider", "checkVersionUpdate: 强制升级")
            // Automatic checks wait one second before the handoff, while manual checks go straight
            // on.
            if (!isManual) {
                delay(1000L)
            }
            AppUpdateProvider.handleUpdateState(true, isForceManual)
        }
        1 -> {
            Logger.info("AppUpdateProvider", "checkVersionUpdate: 普通升级")
            if (!isManual) {
                delay(1000L)
            }
            AppUpdateProvider.handleUpdateState(false, isForceManual)
        }
        0 -> {
            Logger.info("AppUpdateProvider", "配置升级类型为不升级")
            AppUpdateProvider.updateStatus.postValue(Unit)
            val message = getString2(R.string.常_已是最新版本)
            if (isManual) {
                ToastUtils.showShort(message)
            }
        }
    }
}
