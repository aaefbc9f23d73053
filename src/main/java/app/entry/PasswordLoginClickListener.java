/*
 * Click handler that submits a new password on the second reset-password screen. It first compares
 * the texts of phoneEdit and inputEdit. On a mismatch it shows the error label and refocuses
 * inputEdit; on a match it hides the label. Only a match turns on the view model's loading state
 * and launches an AuthRequestBlock coroutine with the stored email, the typed code and the
 * inputEdit password.
 */
package app.entry;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.coroutine.CoroutineUtilsKt;
import app.login.ResetPasswordActivity2;
import app.login.viewmodel.AuthRequestBlock;
import app.login.viewmodel.UserLiveDataState;
import app.util.ActivityTracker;
import app.util.TextExtKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

public final class PasswordLoginClickListener implements View.OnClickListener {
   public final ResetPasswordActivity2 owner;

   public PasswordLoginClickListener(ResetPasswordActivity2 owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      ResetPasswordActivity2 activity = this.owner;
      int flag = ResetPasswordActivity2.initialFlag;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      boolean matched = true;
      // Both password fields must hold the same text
      if (!TextUtils.equals(TextExtKt.toText(activity.getBinding().phoneEdit.getText()), TextExtKt.toText(activity.getBinding().inputEdit.getText()))) {
         TextView passwordIncorrect = activity.getBinding().passwordIncorrect;
         Intrinsics.checkNotNullExpressionValue(passwordIncorrect, "mBinding.passwordIncorrect");
         ActivityTracker.setViewVisible(passwordIncorrect, true);
         // Focus goes to inputEdit, the field whose text is later sent as the password.
         activity.getBinding().inputEdit.requestFocus();
         matched = false;
      } else {
         TextView passwordIncorrect = activity.getBinding().passwordIncorrect;
         Intrinsics.checkNotNullExpressionValue(passwordIncorrect, "mBinding.passwordIncorrect");
         ActivityTracker.setViewVisible(passwordIncorrect, false);
      }

      if (matched) {
         UserLiveDataState viewModel = activity.getViewModel();
         String email = activity.mEmail;
         String emailCode = TextExtKt.toText(activity.getBinding().codeEdit.getText());
         String password = TextExtKt.toText(activity.getBinding().inputEdit.getText());
         // These checks throw if mEmail or either converted text is null, so a screen without an
         // email fails here before any request starts.
         Intrinsics.checkNotNullParameter(email, "email");
         Intrinsics.checkNotNullParameter(emailCode, "emailCode");
         Intrinsics.checkNotNullParameter(password, "password");
         HashMap<String, String> params = new HashMap<>();
         params.put("email", email);
         params.put("emailCode", emailCode);
         params.put("password", password);
         // Loading is switched on before the launch, so observers of loadingState see it set
         // before any result of the request can arrive.
         viewModel.loadingState.setValue(Boolean.TRUE);
         CoroutineUtilsKt.launch(viewModel, new AuthRequestBlock(email, emailCode, password, viewModel));
      }

   }
}
