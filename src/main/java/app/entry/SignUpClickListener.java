/*
 * Click handler on the email-login screen that opens the create-account route, forwarding the
 * screen's comeFrom under come_from so account creation knows where the flow began.
 */
package app.entry;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.login.LoginEmailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpClickListener implements View.OnClickListener {
   public final LoginEmailActivity owner;

   public SignUpClickListener(LoginEmailActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      LoginEmailActivity activity = this.owner;
      int type = LoginEmailActivity.TYPE_DEFAULT;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // The owner is not finished; it only serves as the context for navigation and stays open
      // underneath.
      ARouter.getInstance().build("/login/createAccount").withString("come_from", activity.comeFrom).navigation(activity);
   }
}
