/*
 * Click handler on the email-verification screen that asks the view model to send a code to the
 * screen's stored email. Each click launches a new RxHttpRequestInit coroutine on the view model.
 */
package app.entry;

import android.view.View;

import app.coroutine.CoroutineUtilsKt;
import app.login.EmailVerifyActivity;
import app.login.viewmodel.BooleanLiveDataState;
import app.login.viewmodel.RxHttpRequestInit;
import kotlin.jvm.internal.Intrinsics;

public final class SendEmailCodeClickListener implements View.OnClickListener {
   public final EmailVerifyActivity owner;

   public SendEmailCodeClickListener(EmailVerifyActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      EmailVerifyActivity activity = this.owner;
      int value = EmailVerifyActivity.initialValue;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      BooleanLiveDataState viewModel = activity.getViewModel();
      String email = activity.mEmail;
      // A null mEmail throws here, before any coroutine is launched.
      Intrinsics.checkNotNullParameter(email, "email");
      CoroutineUtilsKt.launch(viewModel, new RxHttpRequestInit(email, viewModel));
   }
}
