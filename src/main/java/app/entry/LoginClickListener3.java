/*
 * Click handler for LoginActivity that checks two form conditions, marks the failing one, and
 * launches an email login request on the view model only when both pass. The text of passwordInput
 * must pass StringUtils.isEmail, and codeInput must equal usernameInput. Each failure shows its
 * error view and moves focus to the field involved. On success the request carries a
 * RouteHomeOrLoginAction built for the same activity.
 */
package app.entry;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.common.utils.CoroutineUtilsKt;
import app.login.LoginActivity;
import app.login.viewmodel.BaseConfigContinuationImpl;
import app.login.viewmodel.EmailLoginRequest;
import app.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import tracker.activity.ActivityTracker;

public final class LoginClickListener3 implements android.view.View.OnClickListener {

    public final LoginActivity activity;

    public LoginClickListener3(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The field checked here is passwordInput, and its text is the one later sent as the email
        // argument.
        boolean inputValid = StringUtils.isEmail(StringUtils.toText(activity.getBinding().passwordInput.getText()));
        boolean canSubmit = true;
        TextView errorView;
        if (!inputValid) {
            errorView = activity.getBinding().emailIncorrect;
            Intrinsics.checkNotNullExpressionValue(errorView, "mBinding.emailIncorrect");
            ActivityTracker.setViewVisible(errorView, true);
            activity.getBinding().passwordInput.requestFocus();
            inputValid = false;
        } else {
            errorView = activity.getBinding().emailIncorrect;
            Intrinsics.checkNotNullExpressionValue(errorView, "mBinding.emailIncorrect");
            ActivityTracker.setViewVisible(errorView, false);
            // This check runs only after the first one passed, so at most one error view is shown
            // per click. When the first check fails, passwordIncorrect keeps whatever visibility
            // it had before.
            if (TextUtils.equals((CharSequence)StringUtils.toText(activity.getBinding().codeInput.getText()), (CharSequence)StringUtils.toText(activity.getBinding().usernameInput.getText()))) {
                errorView = activity.getBinding().passwordIncorrect;
                Intrinsics.checkNotNullExpressionValue(errorView, "mBinding.passwordIncorrect");
                ActivityTracker.setViewVisible(errorView, false);
            } else {
                errorView = activity.getBinding().passwordIncorrect;
                Intrinsics.checkNotNullExpressionValue(errorView, "mBinding.passwordIncorrect");
                ActivityTracker.setViewVisible(errorView, true);
                activity.getBinding().usernameInput.requestFocus();
                inputValid = false;
            }
        }

        // canSubmit is always true, so shouldSubmit ends up equal to inputValid.
        boolean shouldSubmit = canSubmit;
        if (!inputValid) {
            shouldSubmit = false;
        }

        if (shouldSubmit) {
            BaseConfigContinuationImpl viewModel = activity.getViewModel();
            String email = StringUtils.toText(activity.getBinding().passwordInput.getText());
            String password = StringUtils.toText(activity.getBinding().codeInput.getText());
            RouteHomeOrLoginAction onSuccess = new RouteHomeOrLoginAction(activity);
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(password, "password");
            // Any null argument throws here, before anything is launched.
            Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
            CoroutineUtilsKt.launch(viewModel, new EmailLoginRequest(email, password, onSuccess));
        }
    }
}
