package app.reader.fragment.observer;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Objects;

import com.common.util.HelpDialog;
import app.web2app.provider.AppUpdateProvider;
import app.web2app.provider.UrlHandler;
import com.reader.fragment.task.viewmodel.ApiUrls;
import com.reader.fragment.task.viewmodel.FocusFacebookListener;
import com.reader.fragment.task.viewmodel.NotifyListener;
import com.reader.fragment.task.viewmodel.SettingListener;
import com.reader.fragment.task.viewmodel.WelfareTaskViewModel;
import com.reader.fragment.welfare.reward.RewardViewModel;
import com.reader.fragment.welfare.reward.SignInListener;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches named actions, each a (name, params) pair, to the matching view model call or
 * external screen.
 */
public final class ActionObserver implements Observer {
    public final WelfareTaskListDialog fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WelfareTaskListDialog fragment = this.fragment;
        Pair pair = (Pair) obj;
        int i = WelfareTaskListDialog.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(pair, "it");
        String str = (String) pair.getFirst();
        // The params map is read only by the Facebook actions, which expect a "url" key.
        HashMap<String, String> hashMap = (HashMap) pair.getSecond();
        // Unknown action names are ignored.
        switch (str) {
            case "joinFacebook":
                WelfareTaskViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // The view model call is set up before the browser opens, so it runs even if no
                // browser handles the URL.
                HelpDialog.setOnClick(viewModel, new ApiUrls(viewModel));
                UrlHandler.INSTANCE.openInBrowser((String) hashMap.get("url"));
                return;
            case "sign":
                RewardViewModel rewardViewModel = fragment.getRewardViewModel();
                HelpDialog.setOnClick(rewardViewModel, new SignInListener(rewardViewModel));
                return;
            case "turnOnNotify":
                // If notifications are off, only the system settings screen opens and no view
                // model call is made here.
                if (!HelpDialog.areNotificationsEnabled(fragment.requireContext())) {
                    HelpDialog.openNotificationSettings(fragment.requireContext(), fragment.requireContext().getApplicationInfo());
                    return;
                }
                // Notifications are already on
                ToastUtils.showShort(2131820904);
                WelfareTaskViewModel viewModel2 = fragment.getViewModel();
                Objects.requireNonNull(viewModel2);
                HelpDialog.setOnClick(viewModel2, new NotifyListener(viewModel2));
                return;
            case "fiveStarReviews":
                // The store is opened with a callback that holds this dialog.
                AppUpdateProvider.INSTANCE.openAppStore(new LambdaBase(fragment));
                return;
            case "focusFacebook":
                WelfareTaskViewModel viewModel3 = fragment.getViewModel();
                Objects.requireNonNull(viewModel3);
                HelpDialog.setOnClick(viewModel3, new FocusFacebookListener(viewModel3));
                UrlHandler.INSTANCE.openInBrowser((String) hashMap.get("url"));
                return;
            case "setting":
                WelfareTaskViewModel viewModel4 = fragment.getViewModel();
                Objects.requireNonNull(viewModel4);
                HelpDialog.setOnClick(viewModel4, new SettingListener(viewModel4));
                return;
            default:
                return;
        }
    }

    public ActionObserver(WelfareTaskListDialog welfareTaskListDialog) {
        this.fragment = welfareTaskListDialog;
    }
}
