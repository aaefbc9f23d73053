package app.splash.viewmodel.config

import activity.observer.BaseViewModel
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.ClickLogger.util.StorageDirs
import app.dialog.observers.guarded.SingleLiveEvent
import app.kotlinx.coroutines.rxHttpRequest
import app.model.UserProfile2
import app.util.ActivityTracker
import com.blankj.utilcode.util.ZipUtils
import java.io.File
import rxhttp.toDownload
import rxhttp.wrapper.param.RxHttp

/**
 * The splash screen observes configLoaded for the outcome of the init request.
 */
class SplashViewModel : BaseViewModel() {
    /** 配置请求是否完成 */
    @JvmField
    var configLoaded: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    /** Asks for the resource file URL (common/aliyun/fileUrl) and hands it to onSuccess; a failure goes to onError. */
    fun launchWithResult(onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        rxHttpRequest {
            HttpRequestBlock(onSuccess)(this)
            errorHandler = onError
        }
    }

    /** Downloads the resource zip at url into the files dir (drawable/ the images load from) once per version. */
    suspend fun downloadRes(url: String) {
        val zip = File(StorageDirs.getRootDir(), "res.zip")
        RxHttp.get(url).tag(false).toDownload(zip.absolutePath).await()
        ZipUtils.unzipFile(zip, StorageDirs.getRootDir())
        zip.delete()
        SharedPrefsHelper.getInstance().putBoolean("download_success" + ActivityTracker.appVersion(), true)
    }

    /** Runs common/init: the config is saved and configLoaded set (InitRequestBuilder). */
    fun loadConfig() {
        rxHttpRequest(InitRequestBuilder(this))
    }

    /** Logs in as a guest; the login info is saved before callback runs. */
    fun guestLogin(callback: (UserProfile2) -> Unit) {
        rxHttpRequest(ApiUrls(callback))
    }
}
