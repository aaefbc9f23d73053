/*
 * Turns action messages for the welfare task dialog into app behaviour. Each message is a Pair of
 * an action name and a string map of parameters. The name picks a branch that starts a background
 * request through one of the dialog's two view models, opens a browser or store page, or sends the
 * user to system settings. Only the joinFacebook and focusFacebook branches read the map, and they
 * take its url entry.
 */
package app.reader.fragment.observer;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Objects;

import androidx.core.app.NotificationManagerCompat;
import app.web2app.provider.AppUpdateProvider;
import app.web2app.provider.UrlHandler;
import app.h5.viewmodel.JoinFacebookRequest;
import app.h5.viewmodel.RxHttpRequestLambda;
import app.h5.viewmodel.VerifyEmailRequest;
import app.h5.viewmodel.StartVideoAdRequest;
import app.h5.viewmodel.LoginStateHolder;
import com.app.stories.welfaretask.viewmodel.WelfareTaskViewModel;
import com.app.stories.welfaretask.viewmodel.ReceiveSignAwardRequest;
import app.coroutines.AppSettingsKt;
import app.kotlinx.coroutines.CoroutineUtilsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ActionObserver implements Observer {
    /**
     * Dialog that supplies the view models and Context for every branch; it is fixed at
     * construction.
     */
    public final WelfareTaskListDialog fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WelfareTaskListDialog fragment = this.fragment;
        // The payload must be a Pair of a String and a HashMap, or these casts throw
        // ClassCastException.
        Pair pair = (Pair) obj;
        int i = WelfareTaskListDialog.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(pair, "it");
        String str = (String) pair.getFirst();
        HashMap<String, String> hashMap = (HashMap) pair.getSecond();
        // A null action name throws NullPointerException in this String switch; names not listed
        // fall to default and are ignored.
        switch (str) {
            case "joinFacebook":
                LoginStateHolder viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                CoroutineUtilsKt.rxHttpRequest(viewModel, new JoinFacebookRequest(viewModel));
                UrlHandler.INSTANCE.openInBrowser(hashMap.get("url"));
                return;
            case "sign":
                WelfareTaskViewModel rewardViewModel = fragment.getRewardViewModel();
                CoroutineUtilsKt.rxHttpRequest(rewardViewModel, new ReceiveSignAwardRequest(rewardViewModel));
                return;
            case "turnOnNotify":
                // requireContext() throws IllegalStateException if the dialog is no longer
                // attached when the message arrives.
                if (!NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()) {
                    // Notifications are off, so the user is sent to the app's system settings page
                    // and the branch stops there; the toast and request below run only when
                    // notifications are already enabled.
                    AppSettingsKt.openAppSettings(fragment.requireContext(), fragment.requireContext().getApplicationInfo());
                    return;
                }
                // Notifications are already on
                ToastUtils.showShort(2131820904);
                LoginStateHolder viewModel2 = fragment.getViewModel();
                Objects.requireNonNull(viewModel2);
                CoroutineUtilsKt.rxHttpRequest(viewModel2, new VerifyEmailRequest(viewModel2));
                return;
            case "fiveStarReviews":
                // Unlike the other branches, no view model request is made; the store is opened
                // with a DialogFlagSetter bound to this dialog.
                AppUpdateProvider.INSTANCE.openAppStore(new DialogFlagSetter(fragment));
                return;
            case "focusFacebook":
                LoginStateHolder viewModel3 = fragment.getViewModel();
                Objects.requireNonNull(viewModel3);
                // Same sequence as joinFacebook, with the request built as an RxHttpRequestLambda
                // instead.
                CoroutineUtilsKt.rxHttpRequest(viewModel3, new RxHttpRequestLambda(viewModel3));
                UrlHandler.INSTANCE.openInBrowser(hashMap.get("url"));
                return;
            case "setting":
                LoginStateHolder viewModel4 = fragment.getViewModel();
                Objects.requireNonNull(viewModel4);
                CoroutineUtilsKt.rxHttpRequest(viewModel4, new StartVideoAdRequest(viewModel4));
                return;
            default:
                return;
        }
    }

    public ActionObserver(WelfareTaskListDialog welfareTaskListDialog) {
        this.fragment = welfareTaskListDialog;
    }
}
