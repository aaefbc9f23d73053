/*
 * Reads the Google advertising ID, logs it, caches it under "GoogleAdId", then calls onComplete.
 */
package app.web2app.provider

import app.ClickLogger.databinding.databinding.CacheViewModel
import app.ClickLogger.databinding.databinding.Logger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import common.utils.Utils

internal fun AdvertisingIdCoroutine(
    onComplete: () -> Unit,
) {
    // Blocking call; if it throws, nothing is cached and onComplete never runs.
    val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(Utils.getApp())
    Logger.info("获取到Google 广告Id:${adInfo.id}")
    CacheViewModel.get().put("GoogleAdId", adInfo.id ?: "")

    onComplete.invoke()
}
