/*
 * LiveData observer on the verify-code screen that opens the email-verification route each time an
 * email string is emitted. It hands that email on to the next screen.
 */
package app.entry;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;

import app.login.VerifyCodeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EmailVerifyObserver implements Observer {
   public final VerifyCodeActivity owner;

   public EmailVerifyObserver(VerifyCodeActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      VerifyCodeActivity activity = this.owner;
      // Each emitted value must be a String or null; any other type throws ClassCastException
      // here.
      String email = (String) value;
      int flag = VerifyCodeActivity.initialFlag;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      ARouter.getInstance().build("/login/emailVerify").withString("email", email).navigation(activity);
   }
}
