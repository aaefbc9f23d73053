/*
 * Reacts to a Boolean payment result on the recharge screen. True logs completion and then runs a
 * follow-up chosen by the view model's selectedPayType; false only logs a cancellation. Patrick
 * launches RechargeManager's pending URL. SpongeBob updates account info, records an analytics
 * event, calls ImageUtils.init and refreshes the pay type. Plankton only refreshes the pay type.
 */
package app.account;

import androidx.lifecycle.Observer;

import com.umeng.analytics.MobclickAgent;

import app.ClickLogger.databinding.databinding.Logger;
import app.image.AppExtKt;
import app.common.util.image.util.ImageUtils;
import app.web2app.provider.RechargeManager;
import app.profile.provider.UserInfoProvider;
import app.common.util.user.viewmodel.RechargeViewModel;
import core.AppContext;
import app.profile.RechargeActivity;

public final class PaymentSuccessObserver
        implements Observer /* 多支付方式 */ {

    public final RechargeActivity fragment;

    @Override
    public final void onChanged(Object value) {
        RechargeActivity activity = this.fragment;
        Boolean success = (Boolean) value;

        if (success) {
            Logger.log(activity.tag + " OnBikiniBottomSucEvent: zhi fu 完成---" + activity.getViewModel().selectedPayType);

            String payType = activity.getViewModel().selectedPayType;
            // Each case pairs a hash value with an equals check, so only the exact names Patrick,
            // SpongeBob and Plankton act; any other pay type does nothing after the log.
            switch (payType.hashCode()) {
                case 873506786:
                    if (payType.equals("Patrick")) {
                        // TrackEventAction, bound to this activity, is handed to RechargeManager
                        // as the callback for launching the pending URL.
                        RechargeManager.INSTANCE.launchPendingUrl(new TrackEventAction(activity));
                    }
                    break;
                case 907462747:
                    if (payType.equals("SpongeBob")) {

                        UserInfoProvider.instance.updateAccountInfo(MarkRefreshedAction.INSTANCE);

                        String eventId = AppExtKt.getString2(2131821130);

                        MobclickAgent.onEvent(AppContext.Companion.getContext(), eventId);

                        ImageUtils.instance.init();

                        activity.getViewModel().refreshPayType(activity.getViewModel().selectedPayType);
                    }
                    break;
                case 1933940689:
                    if (payType.equals("Plankton")) {
                        RechargeViewModel viewModel = activity.getViewModel();
                        RechargeViewModel current = activity.getViewModel();
                        viewModel.refreshPayType(current.selectedPayType);
                    }
            }
        } else {
            Logger.log(activity.tag + " OnBikiniBottomSucEvent: zhi fu 取消");
        }

    }

    public PaymentSuccessObserver(RechargeActivity activity) {
        this.fragment = activity;

    }
}
