/*
 * Click handler for ResetPasswordActivity that checks the trimmed text of editText1 with
 * Validator.isValid. When the check passes, it shows a loading dialog and launches an
 * EmailLoginWithViewModelBlock on the view model. A failing check shows a toast and focuses
 * editText1 without starting a request.
 */
package app.entry;

import android.view.View;

import app.common.utils.CoroutineUtilsKt;
import app.image.AppExtKt;
import app.login.ResetPasswordActivity;
import app.login.viewmodel.EmailLoginWithViewModelBlock;
import app.login.viewmodel.ResetPasswordViewModel;
import app.util.Validator;
import app.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResetPasswordSubmitClickListener implements android.view.View.OnClickListener {

    public final ResetPasswordActivity activity;

    public ResetPasswordSubmitClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The text is trimmed before the check, so surrounding spaces don't count; for example, "
        // x " is tested as "x".
        boolean inputValid = Validator.isValid(StringsKt.trim(StringUtils.toText(activity.getBinding().editText1.getText())).toString());
        if (!inputValid) {
            AppExtKt.showToast(activity.getString(2131820737));
            activity.getBinding().editText1.requestFocus();
            inputValid = false;
        } else {
            inputValid = true;
        }

        if (inputValid) {
            // The dialog is shown before the launch. In this package, only the two
            // ResetPasswordActivity observers dismiss it.
            activity.showLoadingDialog(false);
            ResetPasswordViewModel viewModel = activity.getViewModel();
            String email = StringsKt.trim(StringUtils.toText(activity.getBinding().editText1.getText())).toString();
            // editText1 supplies the email and editText2 the password, both trimmed. The password
            // is not validated here, so an empty one is still sent.
            String password = StringsKt.trim(StringUtils.toText(activity.getBinding().editText2.getText())).toString();
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(password, "password");
            // The block receives the same view model it is launched on.
            EmailLoginWithViewModelBlock block = new EmailLoginWithViewModelBlock(email, password, viewModel);
            CoroutineUtilsKt.launch(viewModel, block);
        }
    }
}
