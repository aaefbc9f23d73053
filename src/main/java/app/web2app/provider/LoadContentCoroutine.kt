/*
 * Zips the log directory into one archive and uploads it asynchronously to an OSS bucket, under a
 * key built from a fixed prefix, the current date, the user id and the archive name.
 * UploadResultCallback routes the outcome to onSuccess or onFailure, and both share
 * EventTracker.retryCount to limit retries.
 */
package app.web2app.provider

import android.app.Application
import app.ClickLogger.provider.provider.CacheFiles
import app.ClickLogger.provider.provider.Logger
import app.ClickLogger.provider.provider.SharedPrefsHelper
import app.logging.provider.AppLogger
import app.profile.provider.UserInfoProvider
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import common.util.getApp
import common.util.zip
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope

object LoadContentCoroutine {

    /** The upload as a CoroutineDsl request step (the continuation argument is not used). */
    operator fun invoke(continuation: Any?): suspend CoroutineScope.() -> Unit = { invoke() }

    suspend operator fun invoke() {
        val zipFilePath = LogPaths.getZipFileName()
        val zipFile = File(zipFilePath)
        // Creates the folder and an empty archive file when absent, so the zip target exists when
        // it is looked up below; a failed creation throws IOException and nothing is uploaded.
        if (!zipFile.exists()) {
            val zipDirFile = zipFile.parentFile
            if (zipDirFile != null && !zipDirFile.exists()) {
                if (!zipDirFile.mkdirs()) {
                    throw IOException("Zip folder ${zipDirFile.absolutePath} not created")
                }
            }
            if (!zipFile.createNewFile()) {
                throw IOException("Zip file ${LogPaths.getZipFileName()} not created")
            }
        }
        // A path containing "../" is only logged, so the archive is not written, but the upload
        // below still runs with the same path.
        if (zipFile.absolutePath.contains("../")) {
            AppLogger.log("${zipFile.absolutePath} is dangerous!")
        } else {
            val cacheDir = LogPaths.logPath
            val zipDirName = LogPaths.getZipFileName()
            val file = CacheFiles.getFile(cacheDir)
            val zipDir = CacheFiles.getFile(zipDirName)
            // If either lookup returns null, the zip step is skipped and the existing file,
            // possibly empty, is still uploaded.
            if (file != null && zipDir != null) {
                ZipOutputStream(FileOutputStream(zipDir)).use { zos ->
                    file.zip("", zos, null)
                }
            }
        }
        val path = LogPaths.getZipFileName()
        // Deletes the archive (a directory goes through CacheFiles.deleteDir, and a missing file
        // counts as deleted), clears the pending-upload flag and resets the retry counter.
        val onSuccess: () -> Unit = {
            val uploadedZip = CacheFiles.getFile(LogPaths.getZipFileName())
            val deleted = if (uploadedZip != null) {
                if (uploadedZip.isDirectory) {
                    CacheFiles.deleteDir(uploadedZip)
                } else {
                    !uploadedZip.exists() || uploadedZip.isFile && uploadedZip.delete()
                }
            } else {
                false
            }
            AppLogger.log("\u4e0a\u4f20\u65e5\u5fd7\u6210\u529f\uff0c\u5220\u9664\u538b\u7f29\u5305\uff1a$deleted")
            SharedPrefsHelper.getInstance().put("need_upload_log", false)
            EventTracker.retryCount.set(0)
        }
        // With the counter at 0, the first and second failures raise it to 1 and 2 and call
        // uploadLog again; the third raises it to 3 and resets it to 0.
        val onFailure: () -> Unit = {
            // Retry the upload until three attempts have failed, then reset the counter
            if (EventTracker.retryCount.addAndGet(1) < 3) {
                EventTracker.uploadLog()
            } else {
                EventTracker.retryCount.set(0)
            }
        }
        val fileName = path.split("/").last()
        // A path ending in "/" gives an empty last segment, so the object name falls back to
        // log.zip.
        val objectName = if (fileName.isBlank()) "log.zip" else fileName
        // The date folder uses GMT+8, so an upload at 20:00 UTC lands under the next day's date.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        format.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val objectKey = String.format(
            "app/log/android/%s/%s/%s/%s",
            "demoapp",
            format.format(Date(System.currentTimeMillis())),
            UserInfoProvider.getUserId().toString(),
            objectName
        )
        Logger.log("AliOssReport \u5f00\u59cb\u4e0a\u4f20\u65e5\u5fd7 objectKey = $objectKey, filePath = $path")
        val provider = OSSAuthCredentialsProvider(onApiHost("https://api.app.example/nc-user-service/common/aliyun/sts"))
        val configuration = ClientConfiguration()
        // The SDK retries up to 5 times on its own, separately from the retryCount loop in
        // onFailure.
        configuration.setConnectionTimeout(15000)
        configuration.setSocketTimeout(15000)
        configuration.setMaxConcurrentRequest(5)
        configuration.setMaxErrorRetry(5)
        val application: Application = getApp()
        val oss: OSS = OSSClient(application, onApiHost("https://oss-us-east-1.aliyuncs.com/"), provider, configuration)
        val request = PutObjectRequest("app-log", objectKey, path)
        request.setProgressCallback(UploadProgressListener.INSTANCE)
        // The upload is only queued here, and invoke returns before the result arrives through the
        // callback.
        oss.asyncPutObject(request, UploadResultCallback(onSuccess, onFailure))
    }
}
