/*
 * Suspending action that asks ApiRepository for a download URL and hands the returned string
 * straight to the callback.
 */
package app.splash.viewmodel.config

import app.api.ApiRepository
import kotlinx.coroutines.CoroutineScope

class DownloadFileAction(private val callback: (String) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val downloadUrl = ApiRepository.downloadFile()
        callback(downloadUrl)
    }
}
