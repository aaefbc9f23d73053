/*
 * Application subclass that sets up the app's libraries at process start and acts as an app-wide
 * ViewModelStoreOwner. onCreate first works out the current process name through packageName2 and
 * compares it with the package name. Only when they match, meaning the main process, does it set
 * the static instance, create the ViewModelStore and set up crash handling, storage, logging,
 * networking, help desk, attribution, analytics, billing and screen adaptation. The notification
 * channel and push registration run after that check, so they run in every process that starts
 * this class. Other classes reach the application through instance and context, which exist only
 * after the main-process branch has run.
 */
package vx

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Color
import android.os.Build
import android.util.Base64
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.noonesdk.PushInitConfig
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.GcmRegister
import com.android.billingclient.api.BillingClient
import app.analytics.AdjustActivityCallbacks
import app.analytics.DeeplinkListener
import app.analytics.EventTracker
import app.web2app.provider.AIHelpInitListener
import app.web2app.provider.LogConfig
import app.web2app.provider.LogFileNameFactory
import app.web2app.provider.LogHeaderWriter
import app.web2app.provider.RechargeManager
import com.app.core.common.utils.CrashHandler
import app.datastore.utils.DataStoreUtils
import app.datastore.utils.ErrorCodeHandler as ErrorResult
import com.app.core.common.utils.ProcessUtils
import app.datastore.utils.dataStore
import com.blankj.utilcode.util.StringUtils as ResUtils
import com.blankj.utilcode.util.ToastUtils
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel as XLogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.ClassicFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dalvidor.stories.BuildConfig
import com.dalvidor.stories.R
import com.dalvidor.stories.common.billing.GooglePayManager
import com.tencent.mmkv.MMKV
import com.toolkit.util.helper.CacheAdapter
import com.umeng.commonsdk.UMConfigure
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeConfig
import net.aihelp.init.AIHelpSupport
import okhttp3.Cache
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

import callbacks.AdCountdownTimer
import callbacks.AdaptListener
import callbacks.AnimEndListener
import callbacks.ParamAssembler
import app.api.CacheControlInterceptor
import app.api.DecryptInterceptor
import app.api.EncodeInterceptor
import interceptor.HostVerifier
import app.api.RequestHeaderInterceptor
import app.api.SafeInterceptor
import push.Callback
import app.util.ActivityTracker
import storage.AppPreferences
import storage.Preferences

/**
 * Holds one ViewModelStore for the whole app, so ViewModels obtained through
 * getAppViewModelProvider outlive any single Activity.
 */
open class LY : Application(), ViewModelStoreOwner {
    /**
     * Created only in the main-process branch of onCreate. Reading viewModelStore before that, or
     * in another process, throws UninitializedPropertyAccessException.
     */
    lateinit var mAppViewModelStore: ViewModelStore
    /**
     * Built on first use and reused by later calls to getAppViewModelProvider.
     */
    private var appFactory: ViewModelProvider.Factory? = null

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    /**
     * Each call returns a new ViewModelProvider, but all of them share the same store and factory.
     * So asking twice for the same ViewModel class gives back the same instance.
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        if (appFactory == null) {
            appFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return ViewModelProvider(this, appFactory as ViewModelProvider.Factory)
    }


    /**
     * The coroutine is started on Main, and all of its work moves to the IO dispatcher. The call
     * returns at once, so toast style, preferences and refresh header and footer creators may not
     * be set yet when initUi returns.
     */
    fun initUi() {
        CoroutineScope(Dispatchers.Main).launch(ErrorResult(-3, "", false)) {
            withContext(Dispatchers.IO) {
                ToastUtils.getDefaultMaker()
                    .setMode("dark")
                    .setGravity(Gravity.CENTER, 0, 0)
                // Preferences is initialised twice: first in FILE mode with the Application, then
                // in DEFAULT mode with applicationContext. AppPreferences gets its context between
                // the two calls.
                Preferences.init(this@LY, Preferences.Mode.FILE)
                val appPreferences = AppPreferences.instance
                val appContext = this@LY.applicationContext
                appPreferences.context = appContext
                Preferences.init(appContext, Preferences.Mode.DEFAULT)
                SmartRefreshLayout.setDefaultRefreshHeaderCreator(AnimEndListener.instance)
                SmartRefreshLayout.setDefaultRefreshFooterCreator(AdCountdownTimer.instance)
            }
        }
    }

    // Name of the current process, cached once it has been found
    private val packageName2: String
        get() {
            // A name cached by an earlier call is returned without querying ActivityManager again.
            ProcessUtils.processName?.let { return it }
            val am = ActivityTracker.currentActivity
                .getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val runningApps = am.runningAppProcesses
            if (runningApps == null) {
                return ""
            }
            // Finds the entry whose pid matches this process and caches its name in ProcessUtils.
            // If the list is null or no entry matches, the result is "", and onCreate then skips
            // the main-process setup.
            for (procInfo in runningApps) {
                if (procInfo.pid == android.os.Process.myPid()) {
                    ProcessUtils.processName = procInfo.processName
                    return procInfo.processName
                }
            }
            return ""
        }

    /**
     * Initialises the help desk SDK with the current activity, two resource strings, a domain and
     * a mode string. It then registers AIHelpInitListener.INSTANCE as the callback for when
     * initialisation finishes.
     */
    private fun setUp() {
        AIHelpSupport.init(
            ActivityTracker.currentActivity,
            ResUtils.getString(2131820592),
            "helpdesk.example",
            ResUtils.getString(2131820581),
            "OPTIONAL"
        )
        AIHelpSupport.setOnAIHelpInitializedCallback(AIHelpInitListener.INSTANCE)
    }

    override fun onCreate() {
        super.onCreate()
        // Only the main process sets up the SDKs below
        if (getPackageName() == packageName2) {
            // Set before any later step reads instance, such as ARouter.init, the HTTP cache
            // directory and the billing client builder.
            instance = this
            mAppViewModelStore = ViewModelStore()
            DataStoreUtils.dataStore = this.dataStore
            val crashHandler = CrashHandler.instance
            crashHandler.context = getApplicationContext()
            // The previous default handler is read before the crash handler replaces it. Reversing
            // the two lines would store the crash handler as its own defaultHandler.
            crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
            MMKV.initialize(this)
            val config = CacheAdapter.config
            if ("appteam".isBlank()) {
                config.setName("")
                config.setEnabled(true)
            } else {
                config.setName("appteam")
                config.setEnabled(false)
            }
            // Debug output is on for every build type except "release".
            config.setDebug(BuildConfig.BUILD_TYPE != "release")

            val logConfiguration = LogConfiguration.Builder()
                .logLevel(XLogLevel.ALL)
                .tag(ResUtils.getString(2131821060))
                .build()
            val androidPrinter = AndroidPrinter(true)
            // Log files rotate at 31457280 bytes (30 × 1024 × 1024, so 30 MiB), with up to 40
            // backup indexes. Files last modified more than 691200000 ms ago (8 days) are deleted.
            val filePrinter = FilePrinter.Builder(LogConfig.logFolder)
                .fileNameGenerator(LogFileNameFactory())
                .backupStrategy(FileSizeBackupStrategy2(31457280L, 40))
                .cleanStrategy(FileLastModifiedCleanStrategy(691200000L))
                .flattener(ClassicFlattener())
                .writer(LogHeaderWriter())
                .build()
            // Release builds write logs only to file. Other builds also print to Logcat through
            // the AndroidPrinter.
            if (BuildConfig.BUILD_TYPE == "release") {
                XLog.init(logConfiguration, filePrinter)
            } else {
                XLog.init(logConfiguration, androidPrinter, filePrinter)
            }

            // Logs the package name and a Base64 SHA digest of the first signing certificate. A
            // missing package or digest algorithm only prints a stack trace, and startup
            // continues.
            try {
                val pInfo = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES
                )
                CacheAdapter.log("包名：" + getPackageName())
                val signatures = pInfo.signatures
                if (signatures.isNotEmpty()) {
                    val signature: Signature = signatures[0]
                    val md: MessageDigest = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    CacheAdapter.log("key hash：" + Base64.encodeToString(md.digest(), Base64.DEFAULT))
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            ARouter.init(instance)
            initUi()
            // On requests, interceptors run in the order they are added: SafeInterceptor, then
            // RequestHeaderInterceptor, CacheControlInterceptor, EncodeInterceptor and
            // DecryptInterceptor. Responses pass back through them in reverse. The response cache
            // is capped at 1024 × 1024 × 40 = 41943040 bytes (40 MiB) in cacheDir.
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS).writeTimeout(
                    120, TimeUnit.SECONDS
                )
                .addInterceptor(SafeInterceptor())
                .addInterceptor(RequestHeaderInterceptor())
                .addInterceptor(CacheControlInterceptor())
                .addInterceptor(
                    EncodeInterceptor()
                )
                .addInterceptor(DecryptInterceptor())
                .retryOnConnectionFailure(true)
                .cache(
                    Cache(
                        instance.cacheDir,
                        1024L * 1024 * 40
                    )
                ) //设置缓存空间，超过会自动删除
                .hostnameVerifier(HostVerifier)
                .build()
            // RxHttp requests use the client built above. Debug logging is switched off, and
            // ParamAssembler.instance is called as request parameters are assembled.
            RxHttpPlugins.init(client)
                .setDebug(false, false, -1)
                .setOnParamAssembly(ParamAssembler.instance)

            setUp()


            val application = ActivityTracker.currentActivity
            val appKey = ResUtils.getString(2131820578)
            val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
            // Adjust is configured for the production environment with an app key read from
            // resources.
            val config2 = AdjustConfig(application, appKey, environment)
            // The stored device id, else a newly generated one
            val udid: String? = EventTracker.deviceId()
            // deviceId may return null, and the value is passed to the config unchanged.
            config2.setExternalDeviceId(udid)
            config2.setLogLevel(LogLevel.VERBOSE)
            CacheAdapter.log("AdjustEventReport onCreate: deeplink")
            config2.setOnDeeplinkResponseListener(DeeplinkListener.INSTANCE)
            Adjust.onCreate(config2)
            // Registered on the application, so these callbacks see the lifecycle of every
            // Activity from here on.
            instance.registerActivityLifecycleCallbacks(AdjustActivityCallbacks())
            // Umeng logging only when the app is debuggable
            val packageName1 = ActivityTracker.currentActivity.getPackageName()
            // A blank package name or a failed lookup counts as not debuggable. Otherwise the
            // FLAG_DEBUGGABLE bit of the application flags decides.
            val isDebuggable = if (!packageName1.isBlank()) {
                try {
                    (ActivityTracker.currentActivity.getPackageManager()
                        .getApplicationInfo(packageName1, 0).flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    false
                }
            } else {
                false
            }
            UMConfigure.setLogEnabled(isDebuggable)
            // Only pre-initialises Umeng with the channel "storyapp" and a key from resources. No
            // full initialisation happens in this class.
            UMConfigure.preInit(
                this,
                getString(2131821144),
                "storyapp"
            ) //预初始化Umeng组件
            RechargeManager.init()
            EventTracker.firebaseAnalytics.setAnalyticsCollectionEnabled(
                true
            )
            // Register a listener for purchase and other updates.
            GooglePayManager.billingClient = BillingClient.newBuilder(instance)
                .enablePendingPurchases()
                .setListener(GooglePayManager.purchasesUpdatedListener)
                .build()
            // Connecting is asynchronous, and the outcome is reported to
            // billingClientStateListener. Purchases made before the connection is ready cannot be
            // assumed to work.
            GooglePayManager.billingClient.startConnection(GooglePayManager.billingClientStateListener)
            AutoSizeConfig.getInstance().setOnAdaptListener(
                AdaptListener()
            ) //屏幕适配
        }
        // NotificationChannel exists only from API 26. If a channel with id "1" already exists,
        // the platform keeps its importance and updates only its name and description.
        if (Build.VERSION.SDK_INT >= 26) {
            // 通知渠道的id
            @SuppressLint("WrongConstant") val id = "1"
            // 用户可以看到的通知渠道的名字.
            val name: CharSequence = "notification channel"
            // 用户可以看到的通知渠道的描述
            val description = "notification description"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(id, name, importance)
            // 配置通知渠道的属性
            mChannel.setDescription(description)
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true)
            mChannel.setLightColor(Color.RED)
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true)
            // The pattern alternates off and on durations in milliseconds, starting with a 100 ms
            // delay. The nine values add up to 2800 ms.
            mChannel.setVibrationPattern(
                longArrayOf(
                    100,
                    200,
                    300,
                    400,
                    500,
                    400,
                    300,
                    200,
                    400
                )
            )
            //最后在notificationmanager中创建该通知渠道
            val notificationManager = ActivityTracker.currentActivity.getSystemService(
                NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
        // 初始化配置
        val config = PushInitConfig.Builder()
            .application(ActivityTracker.currentActivity)
            .appKey(ActivityTracker.currentActivity.getString(R.string.cloud_pushapp_key))
            .appSecret(ActivityTracker.currentActivity.getString(R.string.cloudpushapp_secret))
            .build()
        // Runs in every process, because it sits outside the main-process check. The push service
        // is set up from the config above and then registered with a Callback that wraps the same
        // service.
        PushServiceFactory.init(config)
        val pushService = PushServiceFactory.getCloudPushService()
        pushService.setDebug(false)
        pushService.setLogLevel(1)
        pushService.register(
            ActivityTracker.currentActivity,
            Callback(pushService)
        )
        // Registers for Google Cloud Messaging with IDs read from resources, and the returned
        // result is only logged.
        var result = GcmRegister.register(
            ActivityTracker.currentActivity,
            ActivityTracker.currentActivity.getString(R.string.google_app_id),
            ActivityTracker.currentActivity.getString(R.string.firebase_database_url),
            ActivityTracker.currentActivity.getString(R.string.gcm_defaultSenderId),
            ActivityTracker.currentActivity.getString(R.string.google_api_key)
        )
        CacheAdapter.log("TD registerPush: init gcm  $result")
    }

    companion object {
        /**
         * Set only in the main process during onCreate. Reading instance or context earlier, or in
         * another process, throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var instance: LY

        /** The application's context, as the analytics callers name it. */
        val context: Context
            get() = instance
    }
}
