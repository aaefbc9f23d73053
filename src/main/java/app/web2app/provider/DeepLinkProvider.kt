/*
 * Publishes non-blank link URLs with their deep-link flag through linkLiveData, with handle as a
 * second entry to setLinkUrl; lastSeenTimes holds back repeats of a URL.
 */
package app.web2app.provider

import androidx.lifecycle.MutableLiveData
import app.ClickLogger.databinding.databinding.Logger

object DeepLinkProvider {
    @JvmField
    val linkLiveData = MutableLiveData<Pair<String, Boolean>>()

    @JvmField
    val lastSeenTimes = HashMap<String, Long>()

    /** The splash's name for setLinkUrl (DeepLinkHandler.handle). */
    fun handle(linkUrl: String?, isDeepLink: Boolean) = setLinkUrl(linkUrl, isDeepLink)

    fun setLinkUrl(linkUrl: String?, isDeepLink: Boolean) {
        if (linkUrl.isNullOrBlank()) return
        Logger.d("DeepLinkProvider setLinkUrl:$linkUrl======isDeepLink:$isDeepLink")
        // The time is stored only on first sighting, so a URL first seen at 0 s is dropped at 5 s
        // and posted again at 12 s.
        if (!lastSeenTimes.containsKey(linkUrl)) {
            lastSeenTimes[linkUrl] = System.currentTimeMillis()
            linkLiveData.postValue(Pair(linkUrl, isDeepLink))
        } else if (System.currentTimeMillis() - (lastSeenTimes[linkUrl] ?: 0L) > 10000L) {
            // 10秒内不重复接收相同的点图
            linkLiveData.postValue(Pair(linkUrl, isDeepLink))
        }
    }
}
