/*
 * Click handler on the main login screen that opens the /login/login route, passing the screen's
 * comeFrom under come_from so the next screen keeps the same origin.
 */
package app.entry;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.login.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener2 implements View.OnClickListener {
   public final LoginActivity owner;

   public LoginClickListener2(LoginActivity owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      LoginActivity activity = this.owner;
      int flag = LoginActivity.initialFlag;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // The owner is not finished here; it is only the starting context, so it stays in the back
      // stack.
      ARouter.getInstance().build("/login/login").withString("come_from", activity.comeFrom).navigation(activity);
   }
}
