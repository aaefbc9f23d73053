/*
 * Sends show and click analytics events to the backend from a background IO scope. Each call
 * launches a fire-and-forget coroutine that builds a ReportParams with the id, the user id, a type
 * code and a timestamp, then uploads it through ApiRepository. Failures are swallowed. Show
 * reports can be limited to one per id through a shared in-memory list.
 */
package app.web2app.provider

import app.ClickLogger.databinding.databinding.DateFormats
import app.api.ApiRepository
import app.kotlin.ClickLogger.ReportParams
import app.model.RecommendBookItem
import app.profile.provider.UserInfoProvider
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object UserBehaviorReport {

    /**
     * SupervisorJob keeps one failed report from cancelling the scope for later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Nothing removes entries, so a once-only id is reported at most once while this object lives.
     */
    private val reportedIds = mutableListOf<String>()


    fun showReport(foreignId: Int, showType: Int, onlyReportOnce: Boolean = false) {
        val exception = CoroutineExceptionHandler { _, _ -> }
        scope.launch(exception) {
            if (onlyReportOnce) {
                if (reportedIds.contains(foreignId.toString())) {
                    "showReport: 单次上报 已上报过 " + foreignId
                    return@launch
                } else {
                    // The id is recorded before uploading, so a failed upload is not retried by
                    // later once-only calls.
                    reportedIds.add(foreignId.toString())
                }
            }
            val map = ReportParams()
            map.addProperty("foreignId", foreignId)
            map.addProperty("userId", UserInfoProvider.instance.getUserId())
            map.addProperty("showType", showType)
            map.addProperty("showTime", DateFormats.threadLocal.getFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis())))

            "showReport: " + map

            ApiRepository.showUpload(map)
        }
    }

    fun showReport(banners: List<RecommendBookItem>) {
        // An empty or multi-item list sends nothing.
        if (banners.size != 1) {
            return
        }
        val id = banners[0].id ?: return

        // Banner shows use showType 1 with the once-only path.
        showReport(id.toInt(), 1, true)
    }



    /**
     * Clicks are not deduplicated, so every call uploads.
     */
    fun clickReport(foreignId: Int, clickType: Int) {
        val exception = CoroutineExceptionHandler { _, _ -> }
        scope.launch(exception) {
            val map = ReportParams()
            map.addProperty("foreignId", foreignId)
            map.addProperty("userId", UserInfoProvider.instance.getUserId())
            map.addProperty("clickType", clickType)
            map.addProperty("clickTime", DateFormats.threadLocal.getFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis())))

            "clickReport: " + map

            ApiRepository.clickUpload(map)
        }
    }

}
