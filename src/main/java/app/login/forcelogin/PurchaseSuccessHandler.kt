/*
 * Reacts to a successful payment by logging the same click event to three analytics sinks. It then
 * marks the user as logged in, posts true on an event bus channel, and signals the owner's loading
 * LiveData.
 */
package app.login.forcelogin

import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent

import app.main.module.common.analytics.AnalyticsTracker as EventLogger
import app.billing.googlepay.OnPaymentListener as PurchaseCallback
import app.profile.provider.ProfileProvider as AccountInfoHolder

import core.AppContext

class PurchaseSuccessHandler(val owner: BannerDataObserver) :
    PurchaseCallback() {
    override fun onPaySuccess(orderId: String) {
        super.onPaySuccess(orderId)
        MobclickAgent.onEventObject(AppContext.instance, "me_click", hashMapOf<String, Any>("TopUpPagePay" to "1"))
        EventLogger.logEvent("me_click", "TopUpPagePay", "1")
        app.analytics.EventTracker.logEvent("me_click", "TopUpPagePay", "1")
        AccountInfoHolder.loginState.postValue(true)
        LiveEventBus.get<Boolean>("bikini_bottom_success").post(true)
        // postValue lets this callback run on any thread, and observers receive the value on the
        // main thread.
        owner.loadingLiveData.postValue(Unit)
    }
}
