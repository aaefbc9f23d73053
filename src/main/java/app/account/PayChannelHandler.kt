/*
 * Runs when an order number comes back: it always closes the loading state, then records a pay
 * channel for that order.
 */
package app.account

import app.kotlinx.coroutines.updateOrderChannel
import app.util.ActivityTracker
import app.web2app.provider.LoadingStateHolder
import com.blankj.utilcode.util.ConvertUtils as PayChannelCodec
import app.profile.RechargeActivity

class PayChannelHandler(private val activity: RechargeActivity) : (String) -> Unit {
    override fun invoke(orderNo: String) {
        LoadingStateHolder.dismiss()
        // A blank number, or a recharge page no longer in front, ends here.
        if (orderNo.isBlank() || ActivityTracker.currentActivity() != activity) {
            return
        }
        val payChannel = PayChannelCodec.bytes2String(ActivityTracker.base64Decode("UGF5cGFsLVRvcFVw"))
        updateOrderChannel(orderNo, payChannel)
    }
}
