package app.account

import core.AppContext
import app.image.getString
import app.profile.RechargeActivity
import com.umeng.analytics.MobclickAgent
import com.dalvidor.stories.R

/**
 * 设置Token并上报事件
 */
class TrackEventAction(private val activity: RechargeActivity) : () -> Unit {
    override fun invoke() {
        // The payment way's packages are loaded again before the purchase success event is sent.
        activity.viewModel.selectProduct(activity.viewModel.defaultProduct)

        // 上报购买成功事件
        MobclickAgent.onEvent(AppContext.context, getString(R.string.eventbuysuccess))
    }
}
