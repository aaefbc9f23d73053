package app.account

import core.AppContext
import app.image.getString
import app.profile.RechargeActivity
import com.umeng.analytics.MobclickAgent

/**
 * 设置Token并上报事件
 */
class TrackEventAction(private val activity: RechargeActivity) : () -> Unit {
    override fun invoke() {
        // The pending token becomes the active one before the purchase success event is sent.
        activity.viewModel.token = activity.viewModel.pendingToken

        // 上报购买成功事件
        MobclickAgent.onEvent(AppContext.context, getString(R.string.eventbuysuccess))
    }
}
