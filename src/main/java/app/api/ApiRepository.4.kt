package app.api

import app.ClickLogger.AnimEndListener
import app.ClickLogger.databinding.databinding.Logger
import app.errorCode
import app.toJson
import app.model.DailyReadStats
import net.ApiClient

// Suspending requests that fetch a chapter's zip download link, load reading statistics,
// and check whether an upload view should be shown.
object ApiRepository {
    suspend fun getZipUrlEncrypt(bookId: Int, chapter: Int): String {
        val request = ApiClient.request(ApiEndpoints.getBookDownloadUrl)
            .addQuery("bookId", bookId)
            .addQuery("chapter", chapter)
        val call = ApiClient.call<String>(request)
        // Every failure is caught here, so the caller never sees an exception; it gets the link,
        // one of two code strings, or an empty string.
        return try {
            call.await()
        } catch (e: Throwable) {
            Logger.e("下载第${chapter}章节信息失败", e)
            // These two server error codes are handed back to the caller as the result
            when (e.errorCode) {
                5003022 -> "5003022"
                5003024 -> "5003024"
                else -> {
                    // Any other error code, or none, collapses to an empty string, so callers
                    // cannot tell those failures apart.
                    Logger.w("请求章节信息失败", e)
                    ""
                }
            }
        }
    }

    suspend fun statistic(): DailyReadStats {
        val request = ApiClient.request(ApiEndpoints.statisticUrl)
        // Unlike getZipUrlEncrypt, failures are not caught and propagate to the caller.
        return ApiClient.call<DailyReadStats>(request).await()
    }

    suspend fun showUpload(animEndListener: AnimEndListener): Boolean {
        val request = ApiClient.postJson(ApiEndpoints.showUploadUrl)
        // The listener is serialized into the JSON request body.
        request.addAll(toJson(animEndListener))
        return ApiClient.call<Boolean>(request).await()
    }

}
