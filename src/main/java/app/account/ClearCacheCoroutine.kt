/*
 * Deletes two encrypted cache folders and Glide's disk cache, then shows the GlideDisk folder's
 * remaining size on the settings screen.
 */
package app.account

import app.convert.EncodeUtils
import app.core.ActivityTracker
import app.log.LogUtils
import app.reader.crypto.FileUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.profile.SettingsActivity

suspend fun clearCache(settings: SettingsActivity)  {
     FileUtils.deleteRecursive(
        ActivityTracker.app.cacheDir.path + File.separator + "books_encrypt"
    )
     FileUtils.deleteRecursive(
        ActivityTracker.app.cacheDir.path + File.separator + "encrypt-files_encrypt"
    )
    // 清理磁盘缓存
    Glide.get(ActivityTracker.app).clearDiskCache()
    // Glide's clearDiskCache must run off the main thread, so callers start this function
    // elsewhere and only the view update switches to Main.
    withContext(Dispatchers.Main) {
        LogUtils.d("Clear finish")
        settings.mBinding.cacheSize.text =
            EncodeUtils.formatFileSize(File(ActivityTracker.app.cacheDir.path +  "/GlideDisk").run {
                if (exists() && isDirectory) {
                    // Only files directly inside GlideDisk are summed, and a null listing counts
                    // as 0.
                    listFiles()?.sumOf { it.length() } ?: 0L
                } else {
                    0L
                }
            }, 2)
    }
}
