package app.profile.provider

import androidx.lifecycle.MutableLiveData
import app.main.module.common.analytics.AdjustEventReport
import app.analytics.AdjustEventType
import app.datastore.utils.Coroutine
import app.datastore.utils.CoroutineDsl
import app.datastore.utils.DataStoreUtils
import app.datastore.utils.ErrorCodeHandler
import app.ClickLogger.databinding.databinding.JsonUtils
import app.ClickLogger.databinding.databinding.Logger
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.model.UserProfile2
import app.model.UserProfile
import app.util.ActivityTracker
import app.reader.crypto.FileUtils
import app.web2app.provider.DefaultLaunchBlock
import app.web2app.provider.LogConfig
import app.web2app.provider.LoginGate
import app.web2app.provider.IdRegistry
import app.web2app.provider.Web2AppProvider
import app.web2app.provider.ViewModelClickHandler
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import net.aihelp.config.UserConfig
import net.aihelp.init.AIHelpSupport
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds the user's data as JSON strings in DataStoreUtils under "account_info" and "login_info".
 * Each getter below re-reads and re-parses the stored string on every call, so there is no
 * in-memory copy to keep in step. The LiveData fields only change when a save method posts to
 * them.
 */
object UserInfoProvider {
    /** The name Kotlin and Java callers reach the provider under. */
    @JvmField
    val instance: UserInfoProvider = this

    /**
     * Posted by saveAccountInfo. Nothing here loads it from storage, so observers receive no value
     * until a save happens.
     */
    val accountInfoLiveData = MutableLiveData<UserProfile>()
    val loginInfoLiveData = MutableLiveData<UserProfile2>()

    /**
     * Uses the device's default locale and time zone, and pads to four-digit year, two-digit month
     * and two-digit day, joined by hyphens.
     */
    fun getToday(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val result = simpleDateFormat.format(System.currentTimeMillis())
        Logger.log("UserInfoProvider getToday: $result")
        return result
    }

    fun isVip(): Boolean {
        // Missing or blank stored account info counts as not VIP.
        val b = getAccountInfo()?.vip ?: false
        return b
    }
    fun getToken(): String {
       // Empty string covers both "no stored login info" and "no token". saveAccountInfo tests it
       // with isNotBlank.
       val token =getLoginInfo()?.token?:""
       return token
    }

    fun getUserId():Long {
        // 0 stands for no stored account.
        val userId = getAccountInfo()?.userId ?:0
        return userId
    }

    val accountInfo: UserProfile? @JvmName("accountInfo") get() = getAccountInfo()
    val userId: Long @JvmName("userId") get() = getUserId()

    /** The signed-in user's account ([getAccountInfo]), under the name the unlock view's price observer asks by. */
    fun getUserInfo(): UserProfile? = getAccountInfo()

    fun getAccountInfo(): UserProfile? {
        val userInfoStr = DataStoreUtils.get("account_info", "")
        // The blank default for an absent key maps to null instead of being handed to the JSON
        // parser.
        return if (userInfoStr.isBlank())null else  JsonUtils.fromJson(userInfoStr ,UserProfile::class.java )
    }

    fun getLoginInfo(): UserProfile2? {
        val userInfoStr = DataStoreUtils.get("login_info", "")
        return if (userInfoStr.isBlank())null else  JsonUtils.fromJson(userInfoStr ,UserProfile2::class.java )
    }
    fun isVisitorLogin() :Boolean{
        // Defaults to true, so with nothing stored the user reads as a visitor login.
        val visitorLogin = DataStoreUtils.get("is_visitor_login", true)
        Logger.log("UserInfoProvider isVisitorLogin: $visitorLogin")
        return  visitorLogin
    }

    fun setVisitorLogin(visitorLogin: Boolean) {
        Logger.log("UserInfoProvider setVisitorLogin $visitorLogin")
        DataStoreUtils.put("is_visitor_login", visitorLogin)
    }

    fun saveAccountInfo(userAccountInfo: UserProfile) {
        Logger.log("UserInfoProvider saveAccountInfo: $userAccountInfo")
        DataStoreUtils.put("account_info", JsonUtils.toJson(userAccountInfo))
        // postValue hands the value to the main thread, so this save may be called from any
        // thread.
        accountInfoLiveData.postValue(userAccountInfo)
        // The token is read from login_info, not from the account just saved. LogConfig.logEnabled
        // works as a one-shot flag, so the DefaultLaunchBlock coroutine is built at most once
        // while the flag stays true.
        getToken().run {
            if (isNotBlank()) {
                if (!LogConfig.logEnabled) {
                    LogConfig.logEnabled = true
                    val coroutineDsl = CoroutineDsl()
                    DefaultLaunchBlock.invoke(coroutineDsl)
                    Coroutine(false, Mutex(), MainScope(), Dispatchers.Default, coroutineDsl)
                }
            }
        }
        // Passes the user id, as a string, and the nickname to the AIHelp support SDK on every
        // save.
        AIHelpSupport.updateUserInfo(
            UserConfig.Builder()
                .setUserId(userAccountInfo.userId.toString())
                .setUserName(userAccountInfo.nickname)
                .build()
        )
    }

    fun saveLoginInfo(loginInfo: UserProfile2) {
        Logger.log("UserInfoProvider saveLoginInfo: 保存用户信息: $loginInfo")
        // Unlike saveAccountInfo, the post here comes before the storage write.
        loginInfoLiveData.postValue(loginInfo)
        DataStoreUtils.put("login_info", JsonUtils.toJson(loginInfo))

        // FIRST_OPEN defaults to true and is set to false after the first report, so the firstOpen
        // event is sent once. clearAll wipes DataStoreUtils, so after a wipe it would be sent
        // again.
        val firstOpen = DataStoreUtils.get("FIRST_OPEN", true)
        Logger.log("AdjustEventReport trackFirstOpen: $firstOpen")
        if (firstOpen) {
            AdjustEventReport.trackEvent(AdjustEventType.firstOpen)
            DataStoreUtils.put("FIRST_OPEN", false)
        }
        // Every login save triggers an account refresh, with no completion callback.
        updateAccountInfo(null)
        Web2AppProvider.reportLeadEvent()
    }

    fun clearAll() {
        // A fresh Main scope is used, and all the work below is moved to IO. ErrorCodeHandler is
        // passed as a context element of the launch.
        CoroutineScope(Dispatchers.Main).launch(ErrorCodeHandler(-3, "", false)) {
            withContext(Dispatchers.IO) {
                // Web2app report state survives the wipe and is restored below
                Web2AppProvider.cachedWeb2App = Web2AppProvider.getWeb2App()
                Web2AppProvider.reportEnabled = Web2AppProvider.getIsLeadReport()
                // getStringSet is given an empty default, so these three fields are non-null after
                // this step. The restore below therefore always writes the sets back, even when
                // they are empty.
                Web2AppProvider.leadBookIds = SharedPrefsHelper.getInstance().prefs.getStringSet("reportBookIds", HashSet())
                Web2AppProvider.pendingBookIds = SharedPrefsHelper.getInstance().prefs.getStringSet("reportReadBookIds", HashSet())
                Web2AppProvider.reportedBookIds = SharedPrefsHelper.getInstance().prefs.getStringSet("reportUnlockBookIds", HashSet())

                // The two encrypted cache folders under cacheDir are deleted before the key-value
                // stores are wiped.
                FileUtils.deleteRecursive(ActivityTracker.getApp().cacheDir.path +File.separator+ "books_encrypt")
                FileUtils.deleteRecursive(ActivityTracker.getApp().cacheDir.path +File.separator+ "encrypt-files_encrypt")

                SharedPrefsHelper.getInstance().prefs.edit().clear().apply()

                DataStoreUtils.clear()
                MMKV.defaultMMKV()?.clearAll()

                Web2AppProvider.cachedWeb2App?.let { Web2AppProvider.saveWeb2App(it,false) }
                // When reportEnabled is false, "leadSingleReport" stays cleared rather than being
                // written as false.
                if (Web2AppProvider.reportEnabled) {
                    SharedPrefsHelper.getInstance().putBoolean("leadSingleReport", true)
                }
                Web2AppProvider.leadBookIds?.let { SharedPrefsHelper.getInstance().putStringSet("reportBookIds", it) }
                Web2AppProvider.pendingBookIds?.let { SharedPrefsHelper.getInstance().putStringSet("reportReadBookIds", it) }
                Web2AppProvider.reportedBookIds?.let { SharedPrefsHelper.getInstance().putStringSet("reportUnlockBookIds", it) }

                // Resets the shared holders so the snapshot does not outlive this wipe.
                Web2AppProvider.cachedWeb2App = null
                Web2AppProvider.reportEnabled = false
                Web2AppProvider.leadBookIds = null
                Web2AppProvider.pendingBookIds = null
                Web2AppProvider.reportedBookIds = null

                IdRegistry.ids.clear()
                LoginGate.oldConfig = null
                // Written after the wipe so the flag survives it. The key includes the app
                // version, so a different version reads a different key.
                SharedPrefsHelper.getInstance().putBoolean("download_success" + ActivityTracker.appVersion(), true)
            }
        }
    }

    /**
     * onComplete may be null, as saveLoginInfo passes it.
     */
    fun updateAccountInfo(onComplete: (() -> Unit)?) {
        Logger.log("updateAccountInfo")
        val coroutineDsl = CoroutineDsl()
        // The launch block fetches and saves the account info (accountInfoLiveData), then runs
        // onComplete, so onComplete is invoked only when the coroutine actually starts.
        coroutineDsl.onRequest {
            ViewModelClickHandler()
            onComplete?.invoke()
        }
        // A new Mutex and MainScope are created on each call, so concurrent calls are not
        // serialized against one another.
        Coroutine(false, Mutex(), MainScope(), Dispatchers.Default, coroutineDsl)
    }
}
