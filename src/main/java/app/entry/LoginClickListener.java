/*
 * Validates and submits the email login form. On click it trims the name field and checks it with
 * EmailValidator. On failure it shows the error hint, pushes the password field down and refocuses
 * the name field. On success it hides the hint and restores the smaller top padding. Only a valid
 * address leads to a loading dialog and a LoginBlock launched through CoroutineUtilsKt with the
 * view model, carrying the trimmed email and password.
 */
package app.entry;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalvidor.stories.common.base.BaseActivity;

import app.ui.binding.EditFormBinding4;
import app.ui.login.main.viewmodel.LoginBlock;
import app.login.viewmodel.LoginHomeViewModel;
import app.login.LoginEmailActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ClickLogger.core.util.EmailValidator;
import app.text.util.convert.TextConverter;
import app.coroutine.ext.CoroutineUtilsKt;

import util.ext.ActivityTracker;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginEmailActivity host;

    public LoginClickListener(LoginEmailActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        // Cleared only by a failed email check. No other condition blocks submission.
        boolean canSubmit = true;
        BaseActivity activity = host;
        int flag = LoginEmailActivity.initialFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The trimmed text of the name field is what gets validated as an email.
        String phone = kotlin.text.StringsKt.trim(TextConverter.toText(((EditFormBinding4) activity.getBinding()).nameInput.getText())).toString();
        if (!EmailValidator.isValidEmail(phone)) {
            canSubmit = false;
            TextView hintView = ((EditFormBinding4) activity.getBinding()).hintView;
            Intrinsics.checkNotNullExpressionValue(hintView, "mBinding.emailIncorrect");
            ActivityTracker.setVisible(hintView, true);
            AppCompatEditText phoneInput = ((EditFormBinding4) activity.getBinding()).phoneInput;
            Intrinsics.checkNotNullExpressionValue(phoneInput, "mBinding.password");
            // The top padding is 30dp while the hint shows and 18dp once it hides. Left and right
            // stay at 23dp, and bottom at 0.
            ActivityTracker.setPadding(phoneInput, ActivityTracker.dp(23), ActivityTracker.dp(30), ActivityTracker.dp(23), 0);
            ((EditFormBinding4) activity.getBinding()).nameInput.requestFocus();
        } else {
            TextView hintView = ((EditFormBinding4) activity.getBinding()).hintView;
            Intrinsics.checkNotNullExpressionValue(hintView, "mBinding.emailIncorrect");
            ActivityTracker.setVisible(hintView, false);
            AppCompatEditText phoneInput = ((EditFormBinding4) activity.getBinding()).phoneInput;
            Intrinsics.checkNotNullExpressionValue(phoneInput, "mBinding.password");
            ActivityTracker.setPadding(phoneInput, ActivityTracker.dp(23), ActivityTracker.dp(18), ActivityTracker.dp(23), 0);
        }
        if (canSubmit) {
            // PasswordErrorObserver dismisses this dialog when the password result arrives.
            activity.showLoadingDialog(false);
            LoginHomeViewModel vm = (LoginHomeViewModel) activity.getViewModel();
            // Both fields are read and trimmed again, so email matches the string that just passed
            // validation. The password is trimmed as well, so leading or trailing spaces never
            // reach the login block.
            String email = kotlin.text.StringsKt.trim(TextConverter.toText(((EditFormBinding4) activity.getBinding()).nameInput.getText())).toString();
            String password = kotlin.text.StringsKt.trim(TextConverter.toText(((EditFormBinding4) activity.getBinding()).phoneInput.getText())).toString();
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(password, "password");
            LoginBlock block = new LoginBlock(email, password, vm);
            CoroutineUtilsKt.launch(vm, block);
        }
    }
}
