/*
 * Decides whether to prompt for an app update, and sends the user to the store listing.
 * checkAppUpdate loads the remote config, either from memory or from shared preferences. Without a
 * config it reports through updateStatus; otherwise it hands an AnalyticsTracker request to an IO
 * coroutine. handleUpdateState turns the forced and new-version flags into a showUpdateDialog
 * event or an updateStatus signal. openAppStore works on its own and reports back through its
 * callback.
 */
package app.web2app.provider

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.ClickLogger.databinding.databinding.Logger
import app.ClickLogger.utils.utils.PackageHelper
import app.ClickLogger.utils.utils.SharedPrefsHelper
import app.util.ActivityTracker
import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl
import app.dialog.observers.guarded.SingleLiveEvent
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils
import app.kotlinx.coroutines.defaultScope
import app.livedata.EventLiveData
import app.profile.provider.UserInfoProvider
import app.storage.utils.getObject
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import app.model.RemoteConfig

/**
 * A singleton, so both LiveData fields are shared by every observer in the process.
 */
object AppUpdateProvider {

    /**
     * Carries true for a forced update and false for an optional one; in this file only
     * handleUpdateState posts to it.
     */
    @JvmField
    val showUpdateDialog = SingleLiveEvent<Boolean>()

    /**
     * Signals that this check ends without a dialog, either because the config is missing or
     * because today's prompt was already used.
     */
    @JvmField
    val updateStatus = EventLiveData<Unit>()


    /**
     * showError controls only the toast on a missing config here, and both flags are also passed
     * on to AnalyticsTracker.
     */
    fun checkAppUpdate(showError: Boolean, showUpdateDialog: Boolean) {
        val remoteConfig: RemoteConfig?

        // Prefer the config held in memory, otherwise read the stored one
        val oldConfig = LoginGate.oldConfig
        if (oldConfig != null) {
            remoteConfig = oldConfig
        } else {
            remoteConfig = getObject(
                SharedPrefsHelper.getDefault().global,
                "config",
                "",
                "OU: ",
                RemoteConfig::class.java
            )
        }

        val config = remoteConfig?.config

        // Having no stored object and having one without a config field both end the check here,
        // after updateStatus observers are notified.
        if (config == null) {
            Logger.log("AppUpdateProvider 没有获取到配置数据,不升级")
            updateStatus.postValue(Unit)
            val errorMessage = StringUtils.getString(2131820896)
            if (showError) {
                ToastUtils.showShort(errorMessage)
            }
            return
        }

        // The block runs on a fresh CoroutineDsl, so onRequest registers the tracker before the
        // DSL is handed to Coroutine with the IO dispatcher; no reference to the Coroutine is
        // kept.
        val launchBlock: CoroutineDsl.() -> Unit = {
            onRequest(AnalyticsTracker(config, showError, showUpdateDialog))
        }
        val coroutineDsl = CoroutineDsl()
        launchBlock(coroutineDsl)
        Coroutine(false, Mutex(), defaultScope(), Dispatchers.IO, coroutineDsl)
    }

    internal fun handleUpdateState(
        forceUpdate: Boolean,
        isNewVersionApp: Boolean
    ) {
        // A forced update takes precedence over a new version, and neither branch reads or clears
        // the daily flag.
        if (forceUpdate) {
            showUpdateDialog.postValue(true)
        } else if (isNewVersionApp) {
            showUpdateDialog.postValue(false)
        } else {
            // The dialog is shown at most once a day
            val updateTime = SharedPrefsHelper.getDefault()
                .getBoolean("update_app" + UserInfoProvider.getTodayDate(), true)

            Logger.log("UserInfoProvider isShowUpdateApp: 今天是否展示升级弹窗 $updateTime")
            // The flag is cleared before the decision. With today's key, the first call reads the
            // default true and shows the dialog, and a second call that day reads false and posts
            // updateStatus.
            SharedPrefsHelper.getDefault()
                .putBoolean("update_app" + UserInfoProvider.getTodayDate(), false)
            Logger.log("UserInfoProvider changeShowUpdateApp: 今天不再展示升级弹窗")

            if (updateTime) {
                showUpdateDialog.postValue(false)
            } else {
                Logger.log("今天已经显示升级弹窗了，不升级")
                updateStatus.postValue(Unit)
            }
        }
    }

    /**
     * The callback gets true on every path, even when no activity resolved and only a toast was
     * shown.
     */
    fun openAppStore(context: ((Boolean) -> Unit)?) {
        val customerEndDate = getCustomerEndDate()
        val countDown = Intent("android.intent.action.VIEW")
        countDown.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // When the helper returns true, the market scheme is tried first with the web listing URL
        // as fallback; otherwise only the web URL is tried.
        if (customerEndDate) {
            countDown.data = Uri.parse("market://details?id=${ActivityTracker.getContext().packageName}")
            // resolveActivity guards startActivity, which would throw ActivityNotFoundException if
            // nothing handled the intent.
            if (countDown.resolveActivity(ActivityTracker.getContext().packageManager) != null) {
                ActivityTracker.getContext().startActivity(countDown)
            } else {
                countDown.data = Uri.parse("https://play.google.com/store/apps/details?id=${ActivityTracker.getContext().packageName}")
                if (countDown.resolveActivity(ActivityTracker.getContext().packageManager) != null) {
                    ActivityTracker.getContext().startActivity(countDown)
                } else {
                    ToastUtils.showShort(StringUtils.getString(2131820903))
                }
            }
        } else {
            countDown.data = Uri.parse("https://play.google.com/store/apps/details?id=${ActivityTracker.getContext().packageName}")
            if (countDown.resolveActivity(ActivityTracker.getContext().packageManager) != null) {
                ActivityTracker.getContext().startActivity(countDown)
            } else {
                ToastUtils.showShort(StringUtils.getString(2131820903))
            }
        }
        context?.invoke(true)
    }

    /**
     * Returns the store package's enabled flag only when PackageHelper.isInstalled reports it
     * absent and the package manager still finds it; otherwise it returns false.
     */
    private fun getCustomerEndDate(): Boolean {
        return if (!PackageHelper.isInstalled("com.android.vending")) {
            val countDown = ActivityTracker.getContext().packageManager

            try {
                val applicationInfo = countDown.getApplicationInfo("com.android.vending", 0)
                applicationInfo.enabled
            } catch (exception: PackageManager.NameNotFoundException) {
                false
            }
        } else {
            false
        }
    }

}
