/*
 * Reacts to a newly created top-up order on the recharge page. It logs the pay click to Umeng,
 * Analytics and EventTracker, then, if the page is still alive, resets the selection to the
 * default product and shows TopUpSuccessDialog.
 */
package app.account

import android.os.Bundle
import app.analytics.Analytics
import app.analytics.EventTracker
import app.billing.googlepay.PayCallback
import app.image.getString as getString2
import app.ui.dialog.TopUpSuccessDialog
import com.umeng.analytics.MobclickAgent
import vx.LY
import com.dalvidor.stories.R
import app.profile.RechargeActivity

class TopUpPayCallback(private val activity: RechargeActivity) : PayCallback() {
    override fun onOrderCreated(orderId: String) {
        super.onOrderCreated(orderId)
        val extra = HashMap<String, Any>().apply {
            put("TopUpPagePay", 1.toString())
        }
        MobclickAgent.onEventObject(
            LY.instance,
            "me_click",
            extra
        )

        Analytics.logEvent("me_click", "TopUpPagePay", 1.toString())

        EventTracker.logEvent("me_click", "TopUpPagePay", 1.toString())

        // A second Umeng event, whose name comes from a string resource.
        MobclickAgent.onEvent(
            LY.instance,
            getString2(R.string.ironsourceadmobNativeload),
        )

        // Avoids touching the view model and fragment manager of a page that is finishing or
        // already destroyed.
        if (!activity.isDestroyed && !activity.isFinishing) {
            activity.mViewModel.selectProduct(activity.mViewModel.defaultProduct)
            val dialog = TopUpSuccessDialog()
            dialog.arguments = Bundle().apply {
                putBoolean("isReadActivity", false)
            }
            dialog.show(activity.supportFragmentManager, "")
        }
    }
}
