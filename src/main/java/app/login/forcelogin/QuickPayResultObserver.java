/*
 * Handles the QuickPayDialog's payment result. False only logs a cancellation; true logs
 * completion and starts follow-up work chosen by the view model's current paymentWay. Unrecognised
 * ways get only the log.
 */
package app.login.forcelogin;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.web2app.provider.LoadingStateHolder;
import app.profile.provider.UserInfoProvider;
import app.web2app.provider.RechargeManager;
import app.ClickLogger.databinding.databinding.Logger;

public final class QuickPayResultObserver implements Observer {
    public final QuickPayDialog this$0;

    public QuickPayResultObserver(QuickPayDialog $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void onChanged(Object obj) {
        QuickPayDialog this_$iv = this.this$0;
        Boolean success = (Boolean) obj;
        QuickPayDialog.Companion companion = QuickPayDialog.companion;
        Intrinsics.checkNotNullParameter(this_$iv, "this$0");
        Intrinsics.checkNotNullExpressionValue(success, "it");
        if (success.booleanValue()) {
            Logger.log(Intrinsics.stringPlus("QuickPayDialog OnBikiniBottomSucEvent: zhi fu 完成---", this_$iv.getViewModel().paymentWay));
            String paymentWay = this_$iv.getViewModel().paymentWay;
            int hashCode = paymentWay.hashCode();
            // The follow-up work depends on the payment way that completed
            if (hashCode != 873506786) {
                if (hashCode != 907462747) {
                    if (hashCode == 1933940689 && paymentWay.equals("Plankton")) {
                        this_$iv.payLiveData.postValue(Unit.INSTANCE);
                    }
                } else if (paymentWay.equals("SpongeBob")) {
                    LoadingStateHolder.reset();
                    // The reset comes before the account refresh. This path and the "Patrick" path
                    // both hand the provider a PostCompletionAction that wraps the dialog.
                    UserInfoProvider.INSTANCE.updateAccountInfo(new PostCompletionAction(this_$iv));
                }
            } else if (paymentWay.equals("Patrick")) {
                RechargeManager.INSTANCE.launchPendingUrl(new PostCompletionAction(this_$iv));
            }
        } else {
            Logger.log("QuickPayDialog OnBikiniBottomSucEvent: zhi fu 取消");
        }
    }
}
