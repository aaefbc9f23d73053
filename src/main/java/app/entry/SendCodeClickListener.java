/*
 * Click handler for VerifyCodeActivity that checks the email field with StringUtils.isEmail. When
 * it passes, it launches an EmailLoginRequestBlock on the activity's MessageViewModel. The binding
 * and view model are obtained through BaseActivity and cast to FormBaseBinding and
 * MessageViewModel, so a type mismatch throws ClassCastException.
 */
package app.entry;

import android.view.View;
import android.widget.TextView;

import com.dalvidor.stories.common.base.BaseActivity;

import app.common.utils.CoroutineUtilsKt;
import app.login.VerifyCodeActivity;
import app.login.viewmodel.EmailLoginRequestBlock;
import app.login.viewmodel.MessageViewModel;
import app.ui.binding.FormBaseBinding;
import app.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import tracker.activity.ActivityTracker;

public final class SendCodeClickListener implements android.view.View.OnClickListener {

    public final VerifyCodeActivity activity;

    public SendCodeClickListener(VerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean emailValid = StringUtils.isEmail(StringUtils.toText(((FormBaseBinding)activity.getBinding()).emailInput.getText()));
        boolean canSubmit = false;
        if (emailValid) {
            canSubmit = true;
        } else {
            TextView errorView = ((FormBaseBinding)activity.getBinding()).emailIncorrect;
            Intrinsics.checkNotNullExpressionValue(errorView, "mBinding.emailIncorrect");
            // Only the invalid case touches emailIncorrect, so a valid email does not hide an
            // error shown by an earlier click.
            ActivityTracker.setViewVisible(errorView, true);
        }

        if (canSubmit) {
            MessageViewModel viewModel = (MessageViewModel)activity.getViewModel();
            String email = StringUtils.toText(((FormBaseBinding)activity.getBinding()).emailInput.getText());
            Intrinsics.checkNotNullParameter(email, "email");
            // The email text is read again after validation and passed, together with the view
            // model, into the block.
            CoroutineUtilsKt.launch(viewModel, new EmailLoginRequestBlock(email, viewModel));
        }
    }
}
